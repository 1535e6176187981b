/*
 * Binds a list of CarItem entries to RecyclerView rows inflated from the findthebuttoncarsmodel
 * layout, showing each item's title and an image that Picasso loads from its imageUrl. A tap on a
 * row's install button is forwarded, with the row's adapter position, to the listener stored by
 * setOnItemClickListener; FindTheButtonMainActivity registers itself there. The constructor keeps
 * the caller's list by reference, so later changes to it appear only after a notify call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import zalvezo.minecraft_findthebutton_addon_mod.map_for_mcpe.R;

public class CarsAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance of this adapter shares one listener, and each
     * setOnItemClickListener call replaces it for all of them.
     */
    public static OnItemClickListener itemClickListener;

    public List<CarItem> items;

	public CarsAdapter(Context context, List<CarItem> items) {
        this.items = items;
	}

	public class CarViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
		public Button installButton;
        public TextView title;
        public ImageView thumbnail;

		public CarViewHolder(View v) {
            super(v);
			installButton = (Button)v.findViewById(R.id.install_button);
			installButton.setOnClickListener(this);

            title = (TextView) v.findViewById(io.presage.R.id.title);
            thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition gives the row's current place in the adapter, which
			// FindTheButtonMainActivity uses as the map index.
			itemClickListener.onItemClick(v, getAdapterPosition());
		}
    }

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.itemClickListener = onItemClickListener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CarViewHolder vh = (CarViewHolder) holder;

        CarItem item = items.get(position);
        vh.title.setText(item.title);
        // Loading into the same ImageView again replaces any earlier pending Picasso request for
        // it, so a recycled row shows its new item's image. The null callback means nothing runs
        // when loading finishes.
        Picasso.with(vh.thumbnail.getContext()).load(item.imageUrl).into(vh.thumbnail, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve against it.
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.findthebuttoncarsmodel, viewGroup, false);
        return new CarViewHolder(v);
    }
}
