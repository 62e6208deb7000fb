package app.dimens;

/**
 * Holds the integer ID of each dimension resource, one field per name. Each value matches the aapt
 * value in the comment above its declaration. Most fields are constant expressions, so javac
 * copies their numbers straight into any class that reads them. Such callers keep the old number
 * after a value here changes, until they are recompiled themselves. The few fields declared
 * without a value are read through this class at run time instead, so callers see a new value
 * without recompiling.
 */
public final class DimenIds {
  // aapt resource value: 0x7F070294

  public static final int abc_action_bar_content_inset_material = 0x7f070294;

  // aapt resource value: 0x7F070295

  public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;

  // aapt resource value: 0x7F070296

  public static final int abc_action_bar_default_height_material = 0x7f070296;

  // aapt resource value: 0x7F070297

  public static final int abc_action_bar_default_padding_end_material = 0x7f070297;

  // aapt resource value: 0x7F070298

  public static final int abc_action_bar_default_padding_start_material = 0x7f070298;

  // aapt resource value: 0x7F070299

  public static final int abc_action_bar_elevation_material = 0x7f070299;

  // aapt resource value: 0x7F07029A

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;

  // aapt resource value: 0x7F07029B

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;

  // aapt resource value: 0x7F07029C

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;

  // aapt resource value: 0x7F07029D

  public static final int abc_action_bar_stacked_max_height = 0x7f07029d;

  // aapt resource value: 0x7F07029E

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;

  // aapt resource value: 0x7F07029F

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;

  // aapt resource value: 0x7F0702A0

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;

  // aapt resource value: 0x7F0702A1

  public static final int abc_action_button_min_height_material = 0x7f0702a1;

  // aapt resource value: 0x7F0702A2

  public static final int abc_action_button_min_width_material = 0x7f0702a2;

  // aapt resource value: 0x7F0702A3

  public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;

  // aapt resource value: 0x7F0702A4

  public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;

  // aapt resource value: 0x7F0702A5

  public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;

  // aapt resource value: 0x7F0702A6

  public static final int abc_button_inset_horizontal_material = 0x7f0702a6;

  // aapt resource value: 0x7F0702A7

  public static final int abc_button_inset_vertical_material = 0x7f0702a7;

  // aapt resource value: 0x7F0702A8

  public static final int abc_button_padding_horizontal_material = 0x7f0702a8;

  // aapt resource value: 0x7F0702A9

  public static final int abc_button_padding_vertical_material = 0x7f0702a9;

  // aapt resource value: 0x7F0702AA

  public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;

  // aapt resource value: 0x7F0702AB

  public static final int abc_config_prefDialogWidth = 0x7f0702ab;

  // aapt resource value: 0x7F0702AC

  public static final int abc_control_corner_material = 0x7f0702ac;

  // aapt resource value: 0x7F0702AD

  public static final int abc_control_inset_material = 0x7f0702ad;

  // aapt resource value: 0x7F0702AE

  public static final int abc_control_padding_material = 0x7f0702ae;

  // aapt resource value: 0x7F0702AF

  public static final int abc_dialog_corner_radius_material = 0x7f0702af;

  // aapt resource value: 0x7F0702B0

  public static final int abc_dialog_fixed_height_major = 0x7f0702b0;

  // aapt resource value: 0x7F0702B1

  public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;

  // aapt resource value: 0x7F0702B2

  public static final int abc_dialog_fixed_width_major = 0x7f0702b2;

  // aapt resource value: 0x7F0702B3

  public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;

  // aapt resource value: 0x7F0702B4

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;

  // aapt resource value: 0x7F0702B5

  public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;

  // aapt resource value: 0x7F0702B6

  public static final int abc_dialog_min_width_major = 0x7f0702b6;

  // aapt resource value: 0x7F0702B7

  public static final int abc_dialog_min_width_minor = 0x7f0702b7;

  // aapt resource value: 0x7F0702B8

  public static final int abc_dialog_padding_material = 0x7f0702b8;

  // aapt resource value: 0x7F0702B9

  public static final int abc_dialog_padding_top_material = 0x7f0702b9;

  // aapt resource value: 0x7F0702BA

  public static final int abc_dialog_title_divider_material = 0x7f0702ba;

  // aapt resource value: 0x7F0702BB

  public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;

  // aapt resource value: 0x7F0702BC

  public static final int abc_disabled_alpha_material_light = 0x7f0702bc;

  // aapt resource value: 0x7F0702BD

  public static final int abc_dropdownitem_icon_width = 0x7f0702bd;

  // aapt resource value: 0x7F0702BE

  public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;

  // aapt resource value: 0x7F0702BF

  public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;

  // aapt resource value: 0x7F0702C0

  public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;

  // aapt resource value: 0x7F0702C1

  public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;

  // aapt resource value: 0x7F0702C2

  public static final int abc_edit_text_inset_top_material = 0x7f0702c2;

  // aapt resource value: 0x7F0702C3

  public static final int abc_floating_window_z = 0x7f0702c3;

  // aapt resource value: 0x7F0702C4

  public static final int abc_list_item_height_large_material = 0x7f0702c4;

  // aapt resource value: 0x7F0702C5

  public static final int abc_list_item_height_material = 0x7f0702c5;

  // aapt resource value: 0x7F0702C6

  public static final int abc_list_item_height_small_material = 0x7f0702c6;

  // aapt resource value: 0x7F0702C7

  public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;

  // aapt resource value: 0x7F0702C8

  public static final int abc_panel_menu_list_width = 0x7f0702c8;

  // aapt resource value: 0x7F0702C9

  public static final int abc_progress_bar_height_material = 0x7f0702c9;

  // aapt resource value: 0x7F0702CA

  public static final int abc_search_view_preferred_height = 0x7f0702ca;

  // aapt resource value: 0x7F0702CB

  public static final int abc_search_view_preferred_width = 0x7f0702cb;

  // aapt resource value: 0x7F0702CC

  public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;

  // aapt resource value: 0x7F0702CD

  public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;

  // aapt resource value: 0x7F0702CE

  public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;

  // aapt resource value: 0x7F0702CF

  public static final int abc_switch_padding = 0x7f0702cf;

  // aapt resource value: 0x7F0702D0

  public static final int abc_text_size_body_1_material = 0x7f0702d0;

  // aapt resource value: 0x7F0702D1

  public static final int abc_text_size_body_2_material = 0x7f0702d1;

  // aapt resource value: 0x7F0702D2

  public static final int abc_text_size_button_material = 0x7f0702d2;

  // aapt resource value: 0x7F0702D3

  public static final int abc_text_size_caption_material = 0x7f0702d3;

  // aapt resource value: 0x7F0702D4

  public static final int abc_text_size_display_1_material = 0x7f0702d4;

  // aapt resource value: 0x7F0702D5

  public static final int abc_text_size_display_2_material = 0x7f0702d5;

  // aapt resource value: 0x7F0702D6

  public static final int abc_text_size_display_3_material = 0x7f0702d6;

  // aapt resource value: 0x7F0702D7

  public static final int abc_text_size_display_4_material = 0x7f0702d7;

  // aapt resource value: 0x7F0702D8

  public static final int abc_text_size_headline_material = 0x7f0702d8;

  // aapt resource value: 0x7F0702D9

  public static final int abc_text_size_large_material = 0x7f0702d9;

  // aapt resource value: 0x7F0702DA

  public static final int abc_text_size_medium_material = 0x7f0702da;

  // aapt resource value: 0x7F0702DB

  public static final int abc_text_size_menu_header_material = 0x7f0702db;

  // aapt resource value: 0x7F0702DC

  public static final int abc_text_size_menu_material = 0x7f0702dc;

  // aapt resource value: 0x7F0702DD

  public static final int abc_text_size_small_material = 0x7f0702dd;

  // aapt resource value: 0x7F0702DE

  public static final int abc_text_size_subhead_material = 0x7f0702de;

  // aapt resource value: 0x7F0702DF

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;

  // aapt resource value: 0x7F0702E0

  public static final int abc_text_size_title_material = 0x7f0702e0;

  // aapt resource value: 0x7F0702E1

  public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;

  // aapt resource value: 0x7F0702E2

  public static final int action_bar_size = 0x7f0702e2;

  // aapt resource value: 0x7F0702E3

  public static final int appcompat_dialog_background_inset = 0x7f0702e3;

  // aapt resource value: 0x7F0702E6

  public static final int cardview_compat_inset_shadow = 0x7f0702e6;

  // aapt resource value: 0x7F0702E7

  public static final int cardview_default_elevation = 0x7f0702e7;

  // aapt resource value: 0x7F0702E8

  public static final int cardview_default_radius = 0x7f0702e8;

  // aapt resource value: 0x7F0702E9

  public static final int compat_button_inset_horizontal_material = 0x7f0702e9;

  // aapt resource value: 0x7F0702EA

  public static final int compat_button_inset_vertical_material = 0x7f0702ea;

  // aapt resource value: 0x7F0702EB

  public static final int compat_button_padding_horizontal_material = 0x7f0702eb;

  // aapt resource value: 0x7F0702EC

  public static final int compat_button_padding_vertical_material = 0x7f0702ec;

  // aapt resource value: 0x7F0702ED

  public static final int compat_control_corner_material = 0x7f0702ed;

  // aapt resource value: 0x7F0702EE

  public static final int compat_notification_large_icon_max_height = 0x7f0702ee;

  // aapt resource value: 0x7F0702EF

  public static final int compat_notification_large_icon_max_width = 0x7f0702ef;

  // aapt resource value: 0x7F0702F0

  public static final int default_dimension = 0x7f0702f0;

  // aapt resource value: 0x7F0702F1

  public static final int design_appbar_elevation;

  // aapt resource value: 0x7F0702F2

  public static final int design_bottom_navigation_active_item_max_width = 0x7f0702f2;

  // aapt resource value: 0x7F0702F3

  public static final int design_bottom_navigation_active_item_min_width = 0x7f0702f3;

  // aapt resource value: 0x7F0702F4

  public static final int design_bottom_navigation_active_text_size = 0x7f0702f4;

  // aapt resource value: 0x7F0702F5

  public static final int design_bottom_navigation_elevation = 0x7f0702f5;

  // aapt resource value: 0x7F0702F6

  public static final int design_bottom_navigation_height = 0x7f0702f6;

  // aapt resource value: 0x7F0702F7

  public static final int design_bottom_navigation_icon_size = 0x7f0702f7;

  // aapt resource value: 0x7F0702F8

  public static final int design_bottom_navigation_item_max_width = 0x7f0702f8;

  // aapt resource value: 0x7F0702F9

  public static final int design_bottom_navigation_item_min_width = 0x7f0702f9;

  // aapt resource value: 0x7F0702FA

  public static final int design_bottom_navigation_margin = 0x7f0702fa;

  // aapt resource value: 0x7F0702FB

  public static final int design_bottom_navigation_shadow_height = 0x7f0702fb;

  // aapt resource value: 0x7F0702FC

  public static final int design_bottom_navigation_text_size = 0x7f0702fc;

  // aapt resource value: 0x7F0702FD

  public static final int design_bottom_sheet_elevation = 0x7f0702fd;

  // aapt resource value: 0x7F0702FE

  public static final int design_bottom_sheet_modal_elevation = 0x7f0702fe;

  // aapt resource value: 0x7F0702FF

  public static final int design_bottom_sheet_peek_height_min;

  // aapt resource value: 0x7F070300

  public static final int design_fab_border_width = 0x7f070300;

  // aapt resource value: 0x7F070301

  public static final int design_fab_elevation = 0x7f070301;

  // aapt resource value: 0x7F070302

  public static final int design_fab_image_size = 0x7f070302;

  // aapt resource value: 0x7F070303

  public static final int design_fab_size_mini;

  // aapt resource value: 0x7F070304

  public static final int design_fab_size_normal;

  // aapt resource value: 0x7F070305

  public static final int design_fab_translation_z_hovered_focused = 0x7f070305;

  // aapt resource value: 0x7F070306

  public static final int design_fab_translation_z_pressed = 0x7f070306;

  // aapt resource value: 0x7F070307

  public static final int design_navigation_elevation = 0x7f070307;

  // aapt resource value: 0x7F070308

  public static final int design_navigation_icon_padding = 0x7f070308;

  // aapt resource value: 0x7F070309

  public static final int design_navigation_icon_size;

  // aapt resource value: 0x7F07030A

  public static final int design_navigation_item_horizontal_padding = 0x7f07030a;

  // aapt resource value: 0x7F07030B

  public static final int design_navigation_item_icon_padding = 0x7f07030b;

  // aapt resource value: 0x7F07030C

  public static final int design_navigation_max_width = 0x7f07030c;

  // aapt resource value: 0x7F07030D

  public static final int design_navigation_padding_bottom = 0x7f07030d;

  // aapt resource value: 0x7F07030E

  public static final int design_navigation_separator_vertical_padding = 0x7f07030e;

  // aapt resource value: 0x7F07030F

  public static final int design_snackbar_action_inline_max_width = 0x7f07030f;

  // aapt resource value: 0x7F070310

  public static final int design_snackbar_action_text_color_alpha = 0x7f070310;

  // aapt resource value: 0x7F070311

  public static final int design_snackbar_background_corner_radius = 0x7f070311;

  // aapt resource value: 0x7F070312

  public static final int design_snackbar_elevation = 0x7f070312;

  // aapt resource value: 0x7F070313

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f070313;

  // aapt resource value: 0x7F070314

  public static final int design_snackbar_max_width = 0x7f070314;

  // aapt resource value: 0x7F070315

  public static final int design_snackbar_min_width = 0x7f070315;

  // aapt resource value: 0x7F070316

  public static final int design_snackbar_padding_horizontal = 0x7f070316;

  // aapt resource value: 0x7F070317

  public static final int design_snackbar_padding_vertical;

  // aapt resource value: 0x7F070318

  public static final int design_snackbar_padding_vertical_2lines;

  // aapt resource value: 0x7F070319

  public static final int design_snackbar_text_size = 0x7f070319;

  // aapt resource value: 0x7F07031A

  public static final int design_tab_max_width = 0x7f07031a;

  // aapt resource value: 0x7F07031B

  public static final int design_tab_scrollable_min_width = 0x7f07031b;

  // aapt resource value: 0x7F07031C

  public static final int design_tab_text_size = 0x7f07031c;

  // aapt resource value: 0x7F07031D

  public static final int design_tab_text_size_2line = 0x7f07031d;

  // aapt resource value: 0x7F07031E

  public static final int design_textinput_caption_translate_y;

  // aapt resource value: 0x7F07031F

  public static final int disabled_alpha_material_dark = 0x7f07031f;

  // aapt resource value: 0x7F070320

  public static final int disabled_alpha_material_light = 0x7f070320;

  // aapt resource value: 0x7F070321

  public static final int fastscroll_default_thickness = 0x7f070321;

  // aapt resource value: 0x7F070322

  public static final int fastscroll_margin = 0x7f070322;

  // aapt resource value: 0x7F070323

  public static final int fastscroll_minimum_range = 0x7f070323;

  // aapt resource value: 0x7F070324

  public static final int highlight_alpha_material_colored = 0x7f070324;

  // aapt resource value: 0x7F070325

  public static final int highlight_alpha_material_dark = 0x7f070325;

  // aapt resource value: 0x7F070326

  public static final int highlight_alpha_material_light = 0x7f070326;

  // aapt resource value: 0x7F070327

  public static final int hint_alpha_material_dark = 0x7f070327;

  // aapt resource value: 0x7F070328

  public static final int hint_alpha_material_light = 0x7f070328;

  // aapt resource value: 0x7F070329

  public static final int hint_pressed_alpha_material_dark = 0x7f070329;

  // aapt resource value: 0x7F07032A

  public static final int hint_pressed_alpha_material_light = 0x7f07032a;

  // aapt resource value: 0x7F07032B

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07032b;

  // aapt resource value: 0x7F07032C

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07032c;

  // aapt resource value: 0x7F07032D

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f07032d;

  // aapt resource value: 0x7F07032E

  public static final int material_emphasis_disabled = 0x7f07032e;

  // aapt resource value: 0x7F07032F

  public static final int material_emphasis_high_type = 0x7f07032f;

  // aapt resource value: 0x7F070330

  public static final int material_emphasis_medium = 0x7f070330;

  // aapt resource value: 0x7F070331

  public static final int material_text_view_test_line_height = 0x7f070331;

  // aapt resource value: 0x7F070332

  public static final int material_text_view_test_line_height_override = 0x7f070332;

  // aapt resource value: 0x7F070333

  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070333;

  // aapt resource value: 0x7F070334

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070334;

  // aapt resource value: 0x7F070335

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f070335;

  // aapt resource value: 0x7F070336

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f070336;

  // aapt resource value: 0x7F070337

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070337;

  // aapt resource value: 0x7F070338

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070338;

  // aapt resource value: 0x7F070339

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070339;

  // aapt resource value: 0x7F07033A

  public static final int mtrl_badge_radius = 0x7f07033a;

  // aapt resource value: 0x7F07033B

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07033b;

  // aapt resource value: 0x7F07033C

  public static final int mtrl_badge_text_size = 0x7f07033c;

  // aapt resource value: 0x7F07033D

  public static final int mtrl_badge_with_text_radius = 0x7f07033d;

  // aapt resource value: 0x7F07033E

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07033e;

  // aapt resource value: 0x7F07033F

  public static final int mtrl_bottomappbar_fab_bottom_margin;

  // aapt resource value: 0x7F070340

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070340;

  // aapt resource value: 0x7F070341

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070341;

  // aapt resource value: 0x7F070342

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070342;

  // aapt resource value: 0x7F070343

  public static final int mtrl_bottomappbar_height = 0x7f070343;

  // aapt resource value: 0x7F070344

  public static final int mtrl_btn_corner_radius = 0x7f070344;

  // aapt resource value: 0x7F070345

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f070345;

  // aapt resource value: 0x7F070346

  public static final int mtrl_btn_disabled_elevation = 0x7f070346;

  // aapt resource value: 0x7F070347

  public static final int mtrl_btn_disabled_z = 0x7f070347;

  // aapt resource value: 0x7F070348

  public static final int mtrl_btn_elevation = 0x7f070348;

  // aapt resource value: 0x7F070349

  public static final int mtrl_btn_focused_z = 0x7f070349;

  // aapt resource value: 0x7F07034A

  public static final int mtrl_btn_hovered_z = 0x7f07034a;

  // aapt resource value: 0x7F07034B

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f07034b;

  // aapt resource value: 0x7F07034C

  public static final int mtrl_btn_icon_padding = 0x7f07034c;

  // aapt resource value: 0x7F07034D

  public static final int mtrl_btn_inset = 0x7f07034d;

  // aapt resource value: 0x7F07034E

  public static final int mtrl_btn_letter_spacing = 0x7f07034e;

  // aapt resource value: 0x7F07034F

  public static final int mtrl_btn_padding_bottom = 0x7f07034f;

  // aapt resource value: 0x7F070350

  public static final int mtrl_btn_padding_left = 0x7f070350;

  // aapt resource value: 0x7F070351

  public static final int mtrl_btn_padding_right = 0x7f070351;

  // aapt resource value: 0x7F070352

  public static final int mtrl_btn_padding_top = 0x7f070352;

  // aapt resource value: 0x7F070353

  public static final int mtrl_btn_pressed_z = 0x7f070353;

  // aapt resource value: 0x7F070354

  public static final int mtrl_btn_stroke_size = 0x7f070354;

  // aapt resource value: 0x7F070355

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f070355;

  // aapt resource value: 0x7F070356

  public static final int mtrl_btn_text_btn_padding_left = 0x7f070356;

  // aapt resource value: 0x7F070357

  public static final int mtrl_btn_text_btn_padding_right = 0x7f070357;

  // aapt resource value: 0x7F070358

  public static final int mtrl_btn_text_size = 0x7f070358;

  // aapt resource value: 0x7F070359

  public static final int mtrl_btn_z = 0x7f070359;

  // aapt resource value: 0x7F07035A

  public static final int mtrl_calendar_action_height = 0x7f07035a;

  // aapt resource value: 0x7F07035B

  public static final int mtrl_calendar_action_padding = 0x7f07035b;

  // aapt resource value: 0x7F07035C

  public static final int mtrl_calendar_bottom_padding = 0x7f07035c;

  // aapt resource value: 0x7F07035D

  public static final int mtrl_calendar_content_padding = 0x7f07035d;

  // aapt resource value: 0x7F07035E

  public static final int mtrl_calendar_day_corner = 0x7f07035e;

  // aapt resource value: 0x7F07035F

  public static final int mtrl_calendar_day_height;

  // aapt resource value: 0x7F070360

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f070360;

  // aapt resource value: 0x7F070361

  public static final int mtrl_calendar_day_today_stroke = 0x7f070361;

  // aapt resource value: 0x7F070362

  public static final int mtrl_calendar_day_vertical_padding = 0x7f070362;

  // aapt resource value: 0x7F070363

  public static final int mtrl_calendar_day_width = 0x7f070363;

  // aapt resource value: 0x7F070364

  public static final int mtrl_calendar_days_of_week_height = 0x7f070364;

  // aapt resource value: 0x7F070365

  public static final int mtrl_calendar_dialog_background_inset = 0x7f070365;

  // aapt resource value: 0x7F070366

  public static final int mtrl_calendar_header_content_padding = 0x7f070366;

  // aapt resource value: 0x7F070367

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070367;

  // aapt resource value: 0x7F070368

  public static final int mtrl_calendar_header_divider_thickness = 0x7f070368;

  // aapt resource value: 0x7F070369

  public static final int mtrl_calendar_header_height = 0x7f070369;

  // aapt resource value: 0x7F07036A

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f07036a;

  // aapt resource value: 0x7F07036B

  public static final int mtrl_calendar_header_selection_line_height = 0x7f07036b;

  // aapt resource value: 0x7F07036C

  public static final int mtrl_calendar_header_text_padding = 0x7f07036c;

  // aapt resource value: 0x7F07036D

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07036d;

  // aapt resource value: 0x7F07036E

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07036e;

  // aapt resource value: 0x7F07036F

  public static final int mtrl_calendar_landscape_header_width = 0x7f07036f;

  // aapt resource value: 0x7F070370

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070370;

  // aapt resource value: 0x7F070371

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f070371;

  // aapt resource value: 0x7F070372

  public static final int mtrl_calendar_month_vertical_padding = 0x7f070372;

  // aapt resource value: 0x7F070373

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070373;

  // aapt resource value: 0x7F070374

  public static final int mtrl_calendar_navigation_height = 0x7f070374;

  // aapt resource value: 0x7F070375

  public static final int mtrl_calendar_navigation_top_padding = 0x7f070375;

  // aapt resource value: 0x7F070376

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070376;

  // aapt resource value: 0x7F070377

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070377;

  // aapt resource value: 0x7F070378

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070378;

  // aapt resource value: 0x7F070379

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070379;

  // aapt resource value: 0x7F07037A

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07037a;

  // aapt resource value: 0x7F07037B

  public static final int mtrl_calendar_text_input_padding_top = 0x7f07037b;

  // aapt resource value: 0x7F07037C

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f07037c;

  // aapt resource value: 0x7F07037D

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07037d;

  // aapt resource value: 0x7F07037E

  public static final int mtrl_calendar_year_corner = 0x7f07037e;

  // aapt resource value: 0x7F07037F

  public static final int mtrl_calendar_year_height = 0x7f07037f;

  // aapt resource value: 0x7F070380

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f070380;

  // aapt resource value: 0x7F070381

  public static final int mtrl_calendar_year_vertical_padding = 0x7f070381;

  // aapt resource value: 0x7F070382

  public static final int mtrl_calendar_year_width = 0x7f070382;

  // aapt resource value: 0x7F070383

  public static final int mtrl_card_checked_icon_margin = 0x7f070383;

  // aapt resource value: 0x7F070384

  public static final int mtrl_card_checked_icon_size = 0x7f070384;

  // aapt resource value: 0x7F070385

  public static final int mtrl_card_corner_radius = 0x7f070385;

  // aapt resource value: 0x7F070386

  public static final int mtrl_card_dragged_z = 0x7f070386;

  // aapt resource value: 0x7F070387

  public static final int mtrl_card_elevation = 0x7f070387;

  // aapt resource value: 0x7F070388

  public static final int mtrl_card_spacing = 0x7f070388;

  // aapt resource value: 0x7F070389

  public static final int mtrl_chip_pressed_translation_z = 0x7f070389;

  // aapt resource value: 0x7F07038A

  public static final int mtrl_chip_text_size = 0x7f07038a;

  // aapt resource value: 0x7F07038B

  public static final int mtrl_edittext_rectangle_top_offset;

  // aapt resource value: 0x7F07038C

  public static final int mtrl_exposed_dropdown_menu_popup_elevation;

  // aapt resource value: 0x7F07038D

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07038d;

  // aapt resource value: 0x7F07038E

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;

  // aapt resource value: 0x7F07038F

  public static final int mtrl_extended_fab_bottom_padding = 0x7f07038f;

  // aapt resource value: 0x7F070390

  public static final int mtrl_extended_fab_corner_radius = 0x7f070390;

  // aapt resource value: 0x7F070391

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f070391;

  // aapt resource value: 0x7F070392

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070392;

  // aapt resource value: 0x7F070393

  public static final int mtrl_extended_fab_elevation = 0x7f070393;

  // aapt resource value: 0x7F070394

  public static final int mtrl_extended_fab_end_padding = 0x7f070394;

  // aapt resource value: 0x7F070395

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070395;

  // aapt resource value: 0x7F070396

  public static final int mtrl_extended_fab_icon_size = 0x7f070396;

  // aapt resource value: 0x7F070397

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070397;

  // aapt resource value: 0x7F070398

  public static final int mtrl_extended_fab_min_height = 0x7f070398;

  // aapt resource value: 0x7F070399

  public static final int mtrl_extended_fab_min_width = 0x7f070399;

  // aapt resource value: 0x7F07039A

  public static final int mtrl_extended_fab_start_padding = 0x7f07039a;

  // aapt resource value: 0x7F07039B

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f07039b;

  // aapt resource value: 0x7F07039C

  public static final int mtrl_extended_fab_top_padding = 0x7f07039c;

  // aapt resource value: 0x7F07039D

  public static final int mtrl_extended_fab_translation_z_base = 0x7f07039d;

  // aapt resource value: 0x7F07039E

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07039e;

  // aapt resource value: 0x7F07039F

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07039f;

  // aapt resource value: 0x7F0703A0

  public static final int mtrl_fab_elevation = 0x7f0703a0;

  // aapt resource value: 0x7F0703A1

  public static final int mtrl_fab_min_touch_target = 0x7f0703a1;

  // aapt resource value: 0x7F0703A2

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703a2;

  // aapt resource value: 0x7F0703A3

  public static final int mtrl_fab_translation_z_pressed = 0x7f0703a3;

  // aapt resource value: 0x7F0703A4

  public static final int mtrl_high_ripple_default_alpha = 0x7f0703a4;

  // aapt resource value: 0x7F0703A5

  public static final int mtrl_high_ripple_focused_alpha = 0x7f0703a5;

  // aapt resource value: 0x7F0703A6

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0703a6;

  // aapt resource value: 0x7F0703A7

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0703a7;

  // aapt resource value: 0x7F0703A8

  public static final int mtrl_large_touch_target = 0x7f0703a8;

  // aapt resource value: 0x7F0703A9

  public static final int mtrl_low_ripple_default_alpha = 0x7f0703a9;

  // aapt resource value: 0x7F0703AA

  public static final int mtrl_low_ripple_focused_alpha = 0x7f0703aa;

  // aapt resource value: 0x7F0703AB

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0703ab;

  // aapt resource value: 0x7F0703AC

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0703ac;

  // aapt resource value: 0x7F0703AD

  public static final int mtrl_min_touch_target_size = 0x7f0703ad;

  // aapt resource value: 0x7F0703AE

  public static final int mtrl_navigation_elevation = 0x7f0703ae;

  // aapt resource value: 0x7F0703AF

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0703af;

  // aapt resource value: 0x7F0703B0

  public static final int mtrl_navigation_item_icon_padding = 0x7f0703b0;

  // aapt resource value: 0x7F0703B1

  public static final int mtrl_navigation_item_icon_size = 0x7f0703b1;

  // aapt resource value: 0x7F0703B2

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703b2;

  // aapt resource value: 0x7F0703B3

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0703b3;

  // aapt resource value: 0x7F0703B4

  public static final int mtrl_shape_corner_size_large_component = 0x7f0703b4;

  // aapt resource value: 0x7F0703B5

  public static final int mtrl_shape_corner_size_medium_component = 0x7f0703b5;

  // aapt resource value: 0x7F0703B6

  public static final int mtrl_shape_corner_size_small_component;

  // aapt resource value: 0x7F0703B7

  public static final int mtrl_slider_halo_radius = 0x7f0703b7;

  // aapt resource value: 0x7F0703B8

  public static final int mtrl_slider_label_padding = 0x7f0703b8;

  // aapt resource value: 0x7F0703B9

  public static final int mtrl_slider_label_radius = 0x7f0703b9;

  // aapt resource value: 0x7F0703BA

  public static final int mtrl_slider_label_square_side = 0x7f0703ba;

  // aapt resource value: 0x7F0703BB

  public static final int mtrl_slider_thumb_elevation = 0x7f0703bb;

  // aapt resource value: 0x7F0703BC

  public static final int mtrl_slider_thumb_radius = 0x7f0703bc;

  // aapt resource value: 0x7F0703BD

  public static final int mtrl_slider_track_height = 0x7f0703bd;

  // aapt resource value: 0x7F0703BE

  public static final int mtrl_slider_track_side_padding = 0x7f0703be;

  // aapt resource value: 0x7F0703BF

  public static final int mtrl_slider_track_top = 0x7f0703bf;

  // aapt resource value: 0x7F0703C0

  public static final int mtrl_slider_widget_height = 0x7f0703c0;

  // aapt resource value: 0x7F0703C1

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703c1;

  // aapt resource value: 0x7F0703C2

  public static final int mtrl_snackbar_background_corner_radius;

  // aapt resource value: 0x7F0703C3

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703c3;

  // aapt resource value: 0x7F0703C4

  public static final int mtrl_snackbar_margin = 0x7f0703c4;

  // aapt resource value: 0x7F0703C5

  public static final int mtrl_switch_thumb_elevation = 0x7f0703c5;

  // aapt resource value: 0x7F0703C6

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703c6;

  // aapt resource value: 0x7F0703C7

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703c7;

  // aapt resource value: 0x7F0703C8

  public static final int mtrl_textinput_box_label_cutout_padding;

  // aapt resource value: 0x7F0703C9

  public static final int mtrl_textinput_box_stroke_width_default;

  // aapt resource value: 0x7F0703CA

  public static final int mtrl_textinput_box_stroke_width_focused;

  // aapt resource value: 0x7F0703CB

  public static final int mtrl_textinput_counter_margin_start;

  // aapt resource value: 0x7F0703CC

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703cc;

  // aapt resource value: 0x7F0703CD

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703cd;

  // aapt resource value: 0x7F0703CE

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703ce;

  // aapt resource value: 0x7F0703CF

  public static final int mtrl_toolbar_default_height = 0x7f0703cf;

  // aapt resource value: 0x7F0703D0

  public static final int mtrl_tooltip_arrowSize = 0x7f0703d0;

  // aapt resource value: 0x7F0703D1

  public static final int mtrl_tooltip_cornerSize = 0x7f0703d1;

  // aapt resource value: 0x7F0703D2

  public static final int mtrl_tooltip_minHeight = 0x7f0703d2;

  // aapt resource value: 0x7F0703D3

  public static final int mtrl_tooltip_minWidth = 0x7f0703d3;

  // aapt resource value: 0x7F0703D4

  public static final int mtrl_tooltip_padding = 0x7f0703d4;

  // aapt resource value: 0x7F0703D5

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0703d5;

  // aapt resource value: 0x7F0703D6

  public static final int notification_action_icon_size = 0x7f0703d6;

  // aapt resource value: 0x7F0703D7

  public static final int notification_action_text_size = 0x7f0703d7;

  // aapt resource value: 0x7F0703D8

  public static final int notification_big_circle_margin = 0x7f0703d8;

  // aapt resource value: 0x7F0703D9

  public static final int notification_content_margin_start = 0x7f0703d9;

  // aapt resource value: 0x7F0703DA

  public static final int notification_large_icon_height = 0x7f0703da;

  // aapt resource value: 0x7F0703DB

  public static final int notification_large_icon_width = 0x7f0703db;

  // aapt resource value: 0x7F0703DC

  public static final int notification_main_column_padding_top = 0x7f0703dc;

  // aapt resource value: 0x7F0703DD

  public static final int notification_media_narrow_margin = 0x7f0703dd;

  // aapt resource value: 0x7F0703DE

  public static final int notification_right_icon_size = 0x7f0703de;

  // aapt resource value: 0x7F0703DF

  public static final int notification_right_side_padding_top = 0x7f0703df;

  // aapt resource value: 0x7F0703E0

  public static final int notification_small_icon_background_padding = 0x7f0703e0;

  // aapt resource value: 0x7F0703E1

  public static final int notification_small_icon_size_as_large = 0x7f0703e1;

  // aapt resource value: 0x7F0703E2

  public static final int notification_subtext_size = 0x7f0703e2;

  // aapt resource value: 0x7F0703E3

  public static final int notification_top_pad = 0x7f0703e3;

  // aapt resource value: 0x7F0703E4

  public static final int notification_top_pad_large_text = 0x7f0703e4;

  // aapt resource value: 0x7F0703E5

  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0703e5;

  // aapt resource value: 0x7F0703E6

  public static final int tooltip_corner_radius = 0x7f0703e6;

  // aapt resource value: 0x7F0703E7

  public static final int tooltip_horizontal_padding = 0x7f0703e7;

  // aapt resource value: 0x7F0703E8

  public static final int tooltip_margin = 0x7f0703e8;

  // aapt resource value: 0x7F0703E9

  public static final int tooltip_precise_anchor_extra_offset = 0x7f0703e9;

  // aapt resource value: 0x7F0703EA

  public static final int tooltip_precise_anchor_threshold = 0x7f0703ea;

  // aapt resource value: 0x7F0703EB

  public static final int tooltip_vertical_padding = 0x7f0703eb;

  // aapt resource value: 0x7F0703EC

  public static final int tooltip_y_offset_non_touch = 0x7f0703ec;

  // aapt resource value: 0x7F0703ED

  public static final int tooltip_y_offset_touch = 0x7f0703ed;

  // These are assigned here rather than at declaration, so they are not compile-time constants.
  static {
    // Each blank static final declared above must be assigned exactly once in this block, on every
    // path through it. Leaving one out, or assigning it twice, is a compile error. Because these
    // are not constant variables, they cannot serve as switch case labels or annotation element
    // values. Other classes get them only once this class has been initialized. Every value here
    // keeps the same layout as the declared constants: 0x7f0702f1 splits into 0x7f, then 0x07,
    // then entry 0x02f1, which is 753. The number written here must equal the aapt value in the
    // comment above the field's declaration, or the field and its comment disagree.
    design_appbar_elevation = 0x7f0702f1;
    design_bottom_sheet_peek_height_min = 0x7f0702ff;
    design_fab_size_mini = 0x7f070303;
    design_fab_size_normal = 0x7f070304;
    design_navigation_icon_size = 0x7f070309;
    design_snackbar_padding_vertical = 0x7f070317;
    design_snackbar_padding_vertical_2lines = 0x7f070318;
    design_textinput_caption_translate_y = 0x7f07031e;
    // The mtrl_ assignments use the same 0x7f07 high half as the design_ ones, so the whole table
    // shares one type. Only the low 16 bits tell the entries apart. Each of these must stay
    // distinct from every other field in the class, whether it is assigned here or at its
    // declaration.
    mtrl_bottomappbar_fab_bottom_margin = 0x7f07033f;
    mtrl_calendar_day_height = 0x7f07035f;
    mtrl_edittext_rectangle_top_offset = 0x7f07038b;
    mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07038c;
    mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07038e;
    mtrl_shape_corner_size_small_component = 0x7f0703b6;
    mtrl_snackbar_background_corner_radius = 0x7f0703c2;
    mtrl_textinput_box_label_cutout_padding = 0x7f0703c8;
    mtrl_textinput_box_stroke_width_default = 0x7f0703c9;
    mtrl_textinput_box_stroke_width_focused = 0x7f0703ca;
    // This is the last blank final. A new field declared without an initializer needs its own line
    // in this block. A field given a value at its declaration must not also appear here, since a
    // final cannot be assigned twice.
    mtrl_textinput_counter_margin_start = 0x7f0703cb;
  }
}
