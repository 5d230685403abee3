package io.dcloud.feature.nativeObj.preview;

public final class R {
	private R() {}
	public static final class anim {
		private anim() {}

		public static int uni_app_image_dialog_enter = 0x7f010020;

		public static int uni_app_image_dialog_exit = 0x7f010021;

		public static int uni_app_image_fade_in = 0x7f010022;

		public static int uni_app_image_fade_out = 0x7f010023;
	}

	public static final class attr {
		private attr() {}

		public static int image_color = 0x7f0301cb;

		public static int image_gallery_select_shade = 0x7f0301cc;

		public static int image_gallery_span_count = 0x7f0301cd;

		public static int image_stroke_color = 0x7f0301ce;
	}

	public static final class color {
		private color() {}

		public static int image_color_accent = 0x7f05006b;

		public static int image_color_black = 0x7f05006c;

		public static int image_color_blue = 0x7f05006d;

		public static int image_color_cyan = 0x7f05006e;

		public static int image_color_green = 0x7f05006f;

		public static int image_color_primary = 0x7f050070;

		public static int image_color_purple = 0x7f050071;

		public static int image_color_red = 0x7f050072;

		public static int image_color_white = 0x7f050073;

		public static int image_color_yellow = 0x7f050074;

		public static int uni_app_dcloud_gallery_default_text_color = 0x7f0500e5;

		public static int uni_app_image_color_backgroud = 0x7f0500e6;

		public static int uni_app_image_color_text = 0x7f0500e7;
	}

	public static final class dimen {
		private dimen() {}

		public static int image_color = 0x7f06009a;

		public static int image_color_margin = 0x7f06009b;

		public static int image_mode_space = 0x7f06009c;
	}

	public static final class drawable {
		private drawable() {}

		public static int uni_app_dcloud_circle_white_progress = 0x7f0700af;

		public static int uni_app_dcloud_dialog_loading = 0x7f0700b0;

		public static int uni_app_dcloud_gallery_action_btn = 0x7f0700b1;

		public static int uni_app_dcloud_gallery_btn_selected = 0x7f0700b2;

		public static int uni_app_dcloud_gallery_btn_selected_drawable = 0x7f0700b3;

		public static int uni_app_dcloud_gallery_btn_unselected = 0x7f0700b4;

		public static int uni_app_dcloud_gallery_default_check = 0x7f0700b5;

		public static int uni_app_dcloud_gallery_default_image = 0x7f0700b6;

		public static int uni_app_dcloud_gallery_ic_back = 0x7f0700b7;

		public static int uni_app_dcloud_gallery_text_indicator = 0x7f0700b8;

		public static int uni_app_dcloud_gallery_video = 0x7f0700b9;

		public static int uni_app_dcloud_snow_white = 0x7f0700ba;

		public static int uni_app_dcloud_snow_white_progress = 0x7f0700bb;

		public static int uni_app_image_bg_bottom = 0x7f0700bc;

		public static int uni_app_image_bg_edit_check = 0x7f0700bd;

		public static int uni_app_image_bg_top = 0x7f0700be;

		public static int uni_app_image_btn_finish = 0x7f0700bf;

		public static int uni_app_image_btn_undo = 0x7f0700c0;

		public static int uni_app_image_edit_cursor = 0x7f0700c1;

		public static int uni_app_image_edit_trans_background = 0x7f0700c2;
	}

	public static final class id {
		private id() {}

		public static int bar_title = 0x7f080059;

		public static int bg = 0x7f08005f;

		public static int bottom = 0x7f080062;

		public static int btn_back = 0x7f080067;

		public static int btn_clip = 0x7f080068;

		public static int btn_text = 0x7f08006c;

		public static int btn_undo = 0x7f08006d;

		public static int category_btn = 0x7f080074;

		public static int cb_box = 0x7f080075;

		public static int cb_original = 0x7f080076;

		public static int cg_colors = 0x7f08007c;

		public static int check_image = 0x7f080080;

		public static int check_layout = 0x7f080081;

		public static int check_origin_image = 0x7f080082;

		public static int check_origin_image_layout = 0x7f080083;

		public static int cover = 0x7f0800a2;

		public static int cr_red = 0x7f0800a3;

		public static int cr_white = 0x7f0800a4;

		public static int dcloud_image_edit_foot = 0x7f0800ab;

		public static int dcloud_image_edit_head = 0x7f0800ac;

		public static int dialog_title = 0x7f0800be;

		public static int done = 0x7f0800c6;

		public static int et_text = 0x7f0800dd;

		public static int footer = 0x7f0800f3;

		public static int gallery_preview_edit = 0x7f0800f7;

		public static int gif_info = 0x7f0800fa;

		public static int ib_clip_cancel = 0x7f08010a;

		public static int ib_clip_done = 0x7f08010b;

		public static int ib_clip_rotate = 0x7f08010c;

		public static int image_btn_enable = 0x7f080115;

		public static int image_canvas = 0x7f080116;

		public static int image_menu_done = 0x7f080117;

		public static int image_rv_menu = 0x7f080118;

		public static int indicator = 0x7f08011b;

		public static int layout_footer = 0x7f080129;

		public static int layout_op_sub = 0x7f08012a;

		public static int loading = 0x7f08013a;

		public static int loading_background = 0x7f08013b;

		public static int mask_view = 0x7f08013c;

		public static int media_image = 0x7f080153;

		public static int name = 0x7f080178;

		public static int path = 0x7f080196;

		public static int photoview = 0x7f08019b;

		public static int play_view = 0x7f08019d;

		public static int preview = 0x7f0801a1;

		public static int progressBar = 0x7f0801a2;

		public static int rb_doodle = 0x7f0801a7;

		public static int rb_mosaic = 0x7f0801a8;

		public static int rb_select = 0x7f0801a9;

		public static int recycler_view = 0x7f0801ab;

		public static int rg_modes = 0x7f0801ae;

		public static int root = 0x7f0801b3;

		public static int rv_images = 0x7f0801b7;

		public static int select_origin_image_text = 0x7f0801cf;

		public static int select_text = 0x7f0801d0;

		public static int size = 0x7f0801da;

		public static int textView_gif = 0x7f080216;

		public static int textView_size = 0x7f080217;

		public static int textview_1 = 0x7f080221;

		public static int title = 0x7f080223;

		public static int top = 0x7f080227;

		public static int tv_album_folder = 0x7f080237;

		public static int tv_cancel = 0x7f08023c;

		public static int tv_clip_reset = 0x7f08023d;

		public static int tv_done = 0x7f080240;

		public static int tv_name = 0x7f080242;

		public static int tv_preview = 0x7f080243;

		public static int video_info = 0x7f08024f;

		public static int viewpager = 0x7f08025a;

		public static int vs_op = 0x7f080260;

		public static int vs_op_sub = 0x7f080261;

		public static int vs_tips_stub = 0x7f080265;
	}

	public static final class layout {
		private layout() {}

		public static int uni_app_dcloud_dialog_loading = 0x7f0b0072;

		public static int uni_app_dcloud_gallery_folders_view_item = 0x7f0b0073;

		public static int uni_app_dcloud_gallery_media_view_item = 0x7f0b0074;

		public static int uni_app_dcloud_gallery_picker_actionbar = 0x7f0b0075;

		public static int uni_app_dcloud_gallery_picker_main = 0x7f0b0076;

		public static int uni_app_dcloud_gallery_preview_actionbar = 0x7f0b0077;

		public static int uni_app_dcloud_gallery_preview_bottombar = 0x7f0b0078;

		public static int uni_app_dcloud_gallery_preview_fragment_item = 0x7f0b0079;

		public static int uni_app_dcloud_gallery_preview_main = 0x7f0b007a;

		public static int uni_app_dcloud_gallery_system_pick_activity = 0x7f0b007b;

		public static int uni_app_dcloud_snow_white_progress = 0x7f0b007c;

		public static int uni_app_image_color_layout = 0x7f0b007d;

		public static int uni_app_image_edit_activity = 0x7f0b007e;

		public static int uni_app_image_edit_clip_layout = 0x7f0b007f;

		public static int uni_app_image_edit_opt_layout = 0x7f0b0080;

		public static int uni_app_image_gallery_activity = 0x7f0b0081;

		public static int uni_app_image_inc_gallery_request_permission = 0x7f0b0082;

		public static int uni_app_image_layout_gallery_menu_item = 0x7f0b0083;

		public static int uni_app_image_layout_gallery_pop = 0x7f0b0084;

		public static int uni_app_image_layout_image = 0x7f0b0085;

		public static int uni_app_image_text_dialog = 0x7f0b0086;
	}

	public static final class menu {
		private menu() {}

		public static int uni_app_image_menu_gallery = 0x7f0c0000;
	}

	public static final class mipmap {
		private mipmap() {}

		public static int uni_app_dcloud_gallery_edit_back = 0x7f0d0001;

		public static int uni_app_dcloud_gallery_edit_cancel = 0x7f0d0002;

		public static int uni_app_dcloud_gallery_edit_clip = 0x7f0d0003;

		public static int uni_app_dcloud_gallery_edit_doodle = 0x7f0d0004;

		public static int uni_app_dcloud_gallery_edit_mosaic = 0x7f0d0005;

		public static int uni_app_dcloud_gallery_edit_ok = 0x7f0d0006;

		public static int uni_app_dcloud_gallery_edit_revert = 0x7f0d0007;

		public static int uni_app_dcloud_gallery_edit_rotate = 0x7f0d0008;

		public static int uni_app_dcloud_gallery_edit_text = 0x7f0d0009;

		public static int uni_app_image_ic_adjust = 0x7f0d000a;

		public static int uni_app_image_ic_delete = 0x7f0d000b;

		public static int uni_app_image_ic_undo = 0x7f0d000c;

		public static int uni_app_image_ic_undo_disable = 0x7f0d000d;
	}

	public static final class string {
		private string() {}

		public static int dcloud_dialog_loading = 0x7f10003e;

		public static int dcloud_gallery_Next = 0x7f10003f;

		public static int dcloud_gallery_all_dir_name = 0x7f100040;

		public static int dcloud_gallery_all_image = 0x7f100041;

		public static int dcloud_gallery_all_video = 0x7f100042;

		public static int dcloud_gallery_cant_play_video = 0x7f100043;

		public static int dcloud_gallery_count_string = 0x7f100044;

		public static int dcloud_gallery_done = 0x7f100045;

		public static int dcloud_gallery_edit = 0x7f100046;

		public static int dcloud_gallery_edit_image_all_photo = 0x7f100047;

		public static int dcloud_gallery_edit_image_cancel = 0x7f100048;

		public static int dcloud_gallery_edit_image_clip = 0x7f100049;

		public static int dcloud_gallery_edit_image_done = 0x7f10004a;

		public static int dcloud_gallery_edit_image_doodle = 0x7f10004b;

		public static int dcloud_gallery_edit_image_enable_storage_permission = 0x7f10004c;

		public static int dcloud_gallery_edit_image_enable_storage_tips = 0x7f10004d;

		public static int dcloud_gallery_edit_image_mosaic = 0x7f10004e;

		public static int dcloud_gallery_edit_image_mosaic_tip = 0x7f10004f;

		public static int dcloud_gallery_edit_image_original = 0x7f100050;

		public static int dcloud_gallery_edit_image_preview = 0x7f100051;

		public static int dcloud_gallery_edit_image_reset = 0x7f100052;

		public static int dcloud_gallery_edit_image_rotate = 0x7f100053;

		public static int dcloud_gallery_edit_image_text = 0x7f100054;

		public static int dcloud_gallery_edit_image_undo = 0x7f100055;

		public static int dcloud_gallery_library_name = 0x7f100056;

		public static int dcloud_gallery_msg_amount_limit = 0x7f100057;

		public static int dcloud_gallery_msg_size_limit = 0x7f100058;

		public static int dcloud_gallery_permission_explainer = 0x7f100059;

		public static int dcloud_gallery_permission_grant_button = 0x7f10005a;

		public static int dcloud_gallery_preview = 0x7f10005b;

		public static int dcloud_gallery_read_external_storage = 0x7f10005c;

		public static int dcloud_gallery_select = 0x7f10005d;

		public static int dcloud_gallery_select_image_title = 0x7f10005e;

		public static int dcloud_gallery_select_null = 0x7f10005f;

		public static int dcloud_gallery_select_title = 0x7f100060;

		public static int dcloud_gallery_select_video_title = 0x7f100061;

		public static int dcloud_gallery_video = 0x7f100062;

		public static int dcloud_gallery_video_dir_name = 0x7f100063;
	}

	public static final class style {
		private style() {}

		public static int Default_Light = 0x7f1100e7;

		public static int ImageDialogAnimation = 0x7f1100e9;

		public static int ImageEditTheme = 0x7f1100ea;

		public static int ImageGalleryTheme = 0x7f1100eb;

		public static int ImageTextDialog = 0x7f1100ec;

		public static int SystemPickTheme = 0x7f11012b;
	}

	public static final class styleable {
		private styleable() {}

		public static int[] IMGColorRadio = { 0x7f0301cb, 0x7f0301ce };

		public static int IMGColorRadio_image_color = 0x00000000;

		public static int IMGColorRadio_image_stroke_color = 0x00000001;
	}
}
