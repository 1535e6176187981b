/*
 * Holds a fixed set of public static final int constants, one per named entry. Because each one is
 * a primitive initialized with a literal, the compiler copies the value into any class that refers
 * to it, so changing a value here has no effect on such code until that code is recompiled. The
 * common_ entries rise by one from first to last, and the two googleg_ entries follow after a gap.
 * Nothing in this file reads them.
 */
package e.j.b.b.b;

public final class a {
    public static final int common_full_open_on_phone = 2131165329;
    public static final int common_google_signin_btn_icon_dark = 2131165330;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165331;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165332;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165333;
    public static final int common_google_signin_btn_icon_disabled = 2131165334;
    public static final int common_google_signin_btn_icon_light = 2131165335;
    public static final int common_google_signin_btn_icon_light_focused = 2131165336;
    public static final int common_google_signin_btn_icon_light_normal = 2131165337;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165338;
    public static final int common_google_signin_btn_text_dark = 2131165339;
    public static final int common_google_signin_btn_text_dark_focused = 2131165340;
    public static final int common_google_signin_btn_text_dark_normal = 2131165341;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165342;
    public static final int common_google_signin_btn_text_disabled = 2131165343;
    public static final int common_google_signin_btn_text_light = 2131165344;
    public static final int common_google_signin_btn_text_light_focused = 2131165345;
    public static final int common_google_signin_btn_text_light_normal = 2131165346;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165347;
    public static final int googleg_disabled_color_18 = 2131165362;
    public static final int googleg_standard_color_18 = 2131165363;
}
