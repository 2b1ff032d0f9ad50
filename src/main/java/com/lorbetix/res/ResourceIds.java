/*
 * Holds integer identifiers for string resources as static constants, grouped under a nested
 * StringIds class. Most are literal compile-time constants, while the five rta_dialog entries are
 * blank finals assigned once in a static initializer. Code refers to a string by reading the
 * matching field and passing the integer wherever a string resource id is expected.
 */
package com.lorbetix.res;

public final class ResourceIds {
	
	/**
	 * Each field is static, so callers read them as StringIds.name without creating an instance.
	 */
	public static final class StringIds {

		public StringIds() {}

		/**
		 * Within each run the values rise by one per entry, so adding an entry means keeping each
		 * value unique.
		 */
		public static final int abc_action_bar_home_description = 0x7f0e0000;

		public static final int abc_action_bar_home_description_format = 0x7f0e0001;

		public static final int abc_action_bar_home_subtitle_description_format = 0x7f0e0002;

		public static final int abc_action_bar_up_description = 0x7f0e0003;

		public static final int abc_action_menu_overflow_description = 0x7f0e0004;

		public static final int abc_action_mode_done = 0x7f0e0005;

		public static final int abc_activity_chooser_view_see_all = 0x7f0e0006;

		public static final int abc_activitychooserview_choose_application = 0x7f0e0007;

		public static final int abc_capital_off = 0x7f0e0008;

		public static final int abc_capital_on = 0x7f0e0009;

		public static final int abc_font_family_body_1_material = 0x7f0e000a;

		public static final int abc_font_family_body_2_material = 0x7f0e000b;

		public static final int abc_font_family_button_material = 0x7f0e000c;

		public static final int abc_font_family_caption_material = 0x7f0e000d;

		public static final int abc_font_family_display_1_material = 0x7f0e000e;

		public static final int abc_font_family_display_2_material = 0x7f0e000f;

		public static final int abc_font_family_display_3_material = 0x7f0e0010;

		public static final int abc_font_family_display_4_material = 0x7f0e0011;

		public static final int abc_font_family_headline_material = 0x7f0e0012;

		public static final int abc_font_family_menu_material = 0x7f0e0013;

		public static final int abc_font_family_subhead_material = 0x7f0e0014;

		public static final int abc_font_family_title_material = 0x7f0e0015;

		public static final int abc_search_hint = 0x7f0e0016;

		public static final int abc_searchview_description_clear = 0x7f0e0017;

		public static final int abc_searchview_description_query = 0x7f0e0018;

		public static final int abc_searchview_description_search = 0x7f0e0019;

		public static final int abc_searchview_description_submit = 0x7f0e001a;

		public static final int abc_searchview_description_voice = 0x7f0e001b;

		public static final int abc_shareactionprovider_share_with = 0x7f0e001c;

		public static final int abc_shareactionprovider_share_with_application = 0x7f0e001d;

		public static final int abc_toolbar_collapse_description = 0x7f0e001e;

		/**
		 * Left blank here and assigned in the static block below, so this and the next four are
		 * not compile-time constants: reading them runs class initialization, and they cannot
		 * serve as switch case labels.
		 */
		public static final int rta_dialog_cancel;

		public static final int rta_dialog_message;

		public static final int rta_dialog_no;

		public static final int rta_dialog_ok;

		public static final int rta_dialog_title;

		public static final int search_menu_title = 0x7f0e006c;

		public static final int status_bar_notification_info_overflow = 0x7f0e006d;

		static {
			// Each blank final must be assigned exactly once here, or the class will not compile.
			rta_dialog_cancel = 0x7f0e005f;
			rta_dialog_message = 0x7f0e0060;
			rta_dialog_no = 0x7f0e0061;
			rta_dialog_ok = 0x7f0e0062;
			rta_dialog_title = 0x7f0e0063;
		}
	}
}
