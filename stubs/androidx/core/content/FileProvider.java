package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for AndroidX's FileProvider: shares the app's external files folder. It gives a file
 * there a content Uri of the provider's authority and opens the file behind such a Uri for reading.
 */
public class FileProvider extends ContentProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return getPathStrategy(context, authority).getUriForFile(file);
    }

    private static SimplePathStrategy getPathStrategy(Context context, String authority) {
        // Roots every provider at the external files folder, whereas AndroidX reads the roots from
        // the paths XML named in the provider's meta-data.
        return new SimplePathStrategy(authority, context.getExternalFilesDir(null));
    }

    /** Maps files under the shared folder to content Uris and back. */
    static class SimplePathStrategy {
        private final String authority;
        private final File root;

        SimplePathStrategy(String authority, File root) {
            this.authority = authority;
            this.root = root;
        }

        Uri getUriForFile(File file) {
            String relativePath = root.toURI().relativize(file.toURI()).getPath();
            return new Uri.Builder().scheme("content").authority(authority).path(relativePath).build();
        }

        File getFileForUri(Uri uri) {
            return new File(root, uri.getPath());
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Returns null here, whereas AndroidX gives a type based on the file's extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
