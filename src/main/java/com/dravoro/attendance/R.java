package com.dravoro.attendance;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int CartLogoColor=0x7f050000;

    public static final int LightSkyBlue=0x7f050001;

    public static final int LightYellow=0x7f050002;

    public static final int black=0x7f050024;

    public static final int black_overlay=0x7f050025;

    public static final int blue_1=0x7f050026;

    public static final int blue_2=0x7f050027;

    public static final int colorAccent=0x7f050035;

    public static final int colorBackGroundDark=0x7f050036;

    public static final int colorBackGroundLight=0x7f050037;

    public static final int colorPrimary=0x7f050038;

    public static final int colorPrimaryDark=0x7f050039;

    public static final int darkCardBackground=0x7f05003a;

    public static final int darkCardTitle=0x7f05003b;

    public static final int darkColorDate=0x7f05003c;

    public static final int darkColorPrimary=0x7f05003d;

    public static final int darkColorPrimaryDark=0x7f05003e;

    public static final int darkDialogTitle=0x7f05003f;

    public static final int darkListBackground=0x7f050040;

    public static final int darkListEmptyTextColor=0x7f050041;

    public static final int gray=0x7f050070;

    public static final int green_400=0x7f050071;

    public static final int green_500=0x7f050072;

    public static final int green_A200=0x7f050073;

    public static final int grey_10=0x7f050074;

    public static final int grey_100=0x7f050075;

    public static final int grey_101=0x7f050076;

    public static final int grey_60=0x7f050077;

    public static final int lightCardBackground=0x7f05007a;

    public static final int lightCardTitle=0x7f05007b;

    public static final int lightColorPrimary=0x7f05007c;

    public static final int lightColorPrimaryDark=0x7f05007d;

    public static final int lightDialogTitle=0x7f05007e;

    public static final int lightListBackground=0x7f05007f;

    public static final int lightListEmptyTextColor=0x7f050080;

    public static final int light_blue_600=0x7f050081;

    public static final int light_blue_900=0x7f050082;

    public static final int light_blue_A200=0x7f050083;

    public static final int light_blue_A400=0x7f050084;

    public static final int lightgray=0x7f050085;

    public static final int overlay_dark_50=0x7f050261;

    public static final int purple_200=0x7f05026a;

    public static final int purple_500=0x7f05026b;

    public static final int purple_700=0x7f05026c;

    public static final int red=0x7f05026e;

    public static final int red_500=0x7f05026f;

    public static final int springgreen=0x7f050276;

    public static final int teal_200=0x7f05027d;

    public static final int teal_700=0x7f05027e;

    public static final int white=0x7f050284;

    private color() {
    }
  }

  public static final class dimen {
    public static final int box_inset_layout_padding=0x7f060053;

    public static final int fab_margin=0x7f060093;

    public static final int font_size_large=0x7f060097;

    public static final int font_size_medium=0x7f060098;

    public static final int font_size_random=0x7f060099;

    public static final int font_size_small=0x7f06009a;

    public static final int font_size_text_myattendance=0x7f06009b;

    public static final int font_size_xlarge=0x7f06009c;

    public static final int fragment_horizontal_margin=0x7f06009d;

    public static final int fragment_vertical_margin=0x7f06009e;

    public static final int inner_frame_layout_padding=0x7f0600a6;

    public static final int shape_circle_height=0x7f060242;

    public static final int shape_circle_width=0x7f060243;

    public static final int spacing_large=0x7f060245;

    public static final int spacing_middle=0x7f060246;

    public static final int spacing_mxlarge=0x7f060247;

    public static final int standard_22=0x7f060248;

    public static final int standard_30=0x7f060249;

    public static final int text_margin=0x7f060257;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int add_circle_24px=0x7f070056;

    public static final int arrow_back_24px=0x7f070057;

    public static final int arrow_left=0x7f070058;

    public static final int arrow_right=0x7f070059;

    public static final int arrow_right_1=0x7f07005a;

    public static final int baseline_add_a_photo_24=0x7f07005d;

    public static final int baseline_more_vert_24=0x7f07005e;

    public static final int baseline_settings_24=0x7f07005f;

    public static final int camera=0x7f070068;

    public static final int cancel_24px=0x7f070069;

    public static final int check_circle_24px=0x7f07006a;

    public static final int cloud_upload_24px=0x7f07006b;

    public static final int device_reset_24px=0x7f070071;

    public static final int done_24px=0x7f070072;

    public static final int emphotonotfound=0x7f070073;

    public static final int ic_checked=0x7f070074;

    public static final int ic_error=0x7f070076;

    public static final int ic_launcher_background=0x7f070078;

    public static final int ic_launcher_foreground=0x7f070079;

    public static final int ic_success=0x7f070081;

    public static final int image_border=0x7f070082;

    public static final int ll_border_backgroundcolor=0x7f070083;

    public static final int outline_settings_applications_24=0x7f0700ad;

    public static final int photo_camera_24px=0x7f0700ae;

    public static final int refresh=0x7f0700af;

    public static final int roundedcorners=0x7f0700b0;

    public static final int roundedcornersbklightblue=0x7f0700b1;

    public static final int roundedcornersbkwhite=0x7f0700b2;

    public static final int settings_applications_black_24dp=0x7f0700b3;

    public static final int settings_black_24dp=0x7f0700b4;

    public static final int tv_border_backgroundcolor=0x7f0700b9;

    public static final int tv_outletspinner=0x7f0700ba;

    public static final int unfold_less_24px=0x7f0700bb;

    public static final int unfold_less_48px=0x7f0700bc;

    public static final int unfold_more_24px=0x7f0700bd;

    public static final int unfold_more_48px=0x7f0700be;

    public static final int view_all=0x7f0700bf;

    public static final int view_list=0x7f0700c0;

    public static final int welcomeimage=0x7f0700c1;

    public static final int welcomeimagesmall=0x7f0700c2;

    public static final int welcomeverysmall=0x7f0700c3;

    private drawable() {
    }
  }

  public static final class id {
    public static final int FirstFragment=0x7f080005;

    public static final int FullScreen=0x7f080006;

    public static final int SecondFragment=0x7f08000e;

    public static final int action_FirstFragment_to_SecondFragment=0x7f080036;

    public static final int action_SecondFragment_to_FirstFragment=0x7f080037;

    public static final int action_absentees=0x7f080038;

    public static final int action_addemployee=0x7f080039;

    public static final int action_daily_attendance=0x7f080043;

    public static final int action_employee_attendance=0x7f080045;

    public static final int action_group_attendance=0x7f080046;

    public static final int action_more=0x7f08004d;

    public static final int action_my_attendance=0x7f080044;

    public static final int action_night_shift_out=0x7f08004e;

    public static final int action_present=0x7f08004f;

    public static final int action_refresh=0x7f080050;

    public static final int action_setup_emp_photo=0x7f080051;

    public static final int action_setup_group=0x7f080052;

    public static final int action_timesheet=0x7f080054;

    public static final int btnAttendancePhoto=0x7f080074;

    public static final int btnAttendanceUpload=0x7f080075;

    public static final int btnBack=0x7f080076;

    public static final int btnCamera=0x7f080077;

    public static final int btnCancel=0x7f080078;

    public static final int btnGetReport=0x7f080079;

    public static final int btnReset=0x7f08007a;

    public static final int btnSave=0x7f08007b;

    public static final int btnSaveEmpPhoto=0x7f08007c;

    public static final int btnSetUp=0x7f08007d;

    public static final int btn_no=0x7f08007e;

    public static final int btn_ok=0x7f08007f;

    public static final int button_first=0x7f080081;

    public static final int button_second=0x7f080082;

    public static final int chkLastMonth=0x7f080096;

    public static final int etCompanyCode=0x7f0800d9;

    public static final int etEmployeeCode=0x7f0800da;

    public static final int etEmployeeMobile=0x7f0800db;

    public static final int etEmployeeName=0x7f0800dc;

    public static final int etForDate=0x7f0800dd;

    public static final int etOutletCode=0x7f0800de;

    public static final int fab=0x7f0800e2;

    public static final int fragment_container=0x7f0800f1;

    public static final int frameLayout=0x7f0800f3;

    public static final int imgAttendancePhoto=0x7f08010b;

    public static final int imgCurrentPhoto=0x7f08010c;

    public static final int imgEmpPhoto=0x7f08010d;

    public static final int imgPhoto=0x7f08010e;

    public static final int imgPhotoIn1=0x7f08010f;

    public static final int imgPhotoIn2=0x7f080110;

    public static final int imgPhotoOut1=0x7f080111;

    public static final int imgPhotoOut2=0x7f080112;

    public static final int imgWelcome=0x7f080113;

    public static final int iv_icon=0x7f08011b;

    public static final int llAttendancePhotos1=0x7f080128;

    public static final int llAttendancePhotos2=0x7f080129;

    public static final int llCameraButtons=0x7f08012a;

    public static final int llHeading=0x7f08012b;

    public static final int llHeadingDates=0x7f08012c;

    public static final int llReportHeading=0x7f08012d;

    public static final int llReportHolder=0x7f08012e;

    public static final int llShowAttendancePhotos=0x7f08012f;

    public static final int llSummaryLine1=0x7f080130;

    public static final int llSummaryLine2=0x7f080131;

    public static final int llSummaryLine3=0x7f080132;

    public static final int llSummaryLine4=0x7f080133;

    public static final int llUpdateButton=0x7f080134;

    public static final int lldialogcustom=0x7f080135;

    public static final int nav_graph=0x7f080172;

    public static final int radioGroup=0x7f08019d;

    public static final int rbHourly=0x7f08019f;

    public static final int rbNow=0x7f0801a0;

    public static final int recycler_view=0x7f0801a2;

    public static final int spinnerBranchList=0x7f0801d5;

    public static final int spinnerEmpList=0x7f0801d6;

    public static final int textView1=0x7f080205;

    public static final int textView2=0x7f080206;

    public static final int textview_first=0x7f080210;

    public static final int textview_second=0x7f080211;

    public static final int toast_layout_root=0x7f080216;

    public static final int toolbar=0x7f080218;

    public static final int tv1=0x7f080224;

    public static final int tvAbsent=0x7f080225;

    public static final int tvAbsentDays=0x7f080226;

    public static final int tvBranch=0x7f080227;

    public static final int tvBranchName=0x7f080228;

    public static final int tvCurrentPhoto=0x7f080229;

    public static final int tvDate=0x7f08022a;

    public static final int tvDummy1=0x7f08022b;

    public static final int tvDummy2=0x7f08022c;

    public static final int tvEmployee=0x7f08022d;

    public static final int tvEmployeeName=0x7f08022e;

    public static final int tvFullDay=0x7f08022f;

    public static final int tvHM=0x7f080230;

    public static final int tvHalfDay=0x7f080231;

    public static final int tvHeading=0x7f080232;

    public static final int tvHrs=0x7f080233;

    public static final int tvInTime1=0x7f080234;

    public static final int tvInTime2=0x7f080235;

    public static final int tvMins=0x7f080236;

    public static final int tvMobileNo=0x7f080237;

    public static final int tvNotMarkedOut=0x7f080238;

    public static final int tvOutTime1=0x7f080239;

    public static final int tvOutTime2=0x7f08023a;

    public static final int tvPresent=0x7f08023b;

    public static final int tvRHAbsent=0x7f08023c;

    public static final int tvRHBranch=0x7f08023d;

    public static final int tvRHPresent=0x7f08023e;

    public static final int tvRHTotal=0x7f08023f;

    public static final int tvSlNo=0x7f080240;

    public static final int tvTableHeader=0x7f080241;

    public static final int tvToastText=0x7f080242;

    public static final int tvTotal=0x7f080243;

    public static final int tvWelcome=0x7f080244;

    public static final int tv_alert_message=0x7f080245;

    public static final int tv_confirm_title_message=0x7f080246;

    public static final int tv_note_message=0x7f080247;

    public static final int tv_title_message_common=0x7f080248;

    public static final int tv_title_message_http=0x7f080249;

    public static final int txtAbsent=0x7f08024a;

    public static final int txtDaysInMonth=0x7f08024b;

    public static final int txtFullDay=0x7f08024c;

    public static final int txtHalfDay=0x7f08024d;

    public static final int txtHrs=0x7f08024e;

    public static final int txtMin=0x7f08024f;

    public static final int txtNotMarkedOut=0x7f080250;

    public static final int txtPresent=0x7f080251;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_group_attendance=0x7f0b001c;

    public static final int activity_main=0x7f0b001d;

    public static final int activity_photo_gallery=0x7f0b001e;

    public static final int activity_present=0x7f0b001f;

    public static final int activity_timesheet=0x7f0b0020;

    public static final int activity_view_attendance=0x7f0b0021;

    public static final int adapter_absentees=0x7f0b0022;

    public static final int adapter_group_attendance=0x7f0b0023;

    public static final int adapter_my_attendance=0x7f0b0024;

    public static final int adapter_photo_gallery=0x7f0b0025;

    public static final int adapter_present=0x7f0b0026;

    public static final int adapterview_timesheet=0x7f0b0027;

    public static final int alert_dialog_content_layout=0x7f0b0028;

    public static final int alert_dialog_http_content_layout=0x7f0b0029;

    public static final int confirmation_dialog_content_layout=0x7f0b002a;

    public static final int content_group_attendance=0x7f0b002b;

    public static final int content_main=0x7f0b002c;

    public static final int content_photo_gallery=0x7f0b002d;

    public static final int content_present=0x7f0b002e;

    public static final int content_timesheet=0x7f0b002f;

    public static final int content_view_attendance=0x7f0b0030;

    public static final int dialog_alert_custom=0x7f0b0041;

    public static final int dialog_route_content_layout=0x7f0b0042;

    public static final int dialog_showattendancephotos=0x7f0b0043;

    public static final int fragment_absentees=0x7f0b0044;

    public static final int fragment_add_employee=0x7f0b0045;

    public static final int fragment_employee_attendance=0x7f0b0046;

    public static final int fragment_employee_photo=0x7f0b0047;

    public static final int fragment_first=0x7f0b0048;

    public static final int fragment_group=0x7f0b0049;

    public static final int fragment_mark_attendance=0x7f0b004a;

    public static final int fragment_my_attendance=0x7f0b004b;

    public static final int fragment_night_shift=0x7f0b004c;

    public static final int fragment_second=0x7f0b004d;

    public static final int fragment_welcome=0x7f0b004e;

    public static final int menuwithonetextbox=0x7f0b0061;

    public static final int mytoast=0x7f0b0080;

    public static final int view_attendance=0x7f0b009b;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_main=0x7f0c0000;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0d0000;

    public static final int ic_launcher_round=0x7f0d0001;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static final int nav_graph=0x7f0e0000;

    private navigation() {
    }
  }

  public static final class string {
    public static final int absentees=0x7f10001b;

    public static final int action_daily_attendance=0x7f10001c;

    public static final int action_reports=0x7f10001d;

    public static final int action_settings_Branch_setup=0x7f10001e;

    public static final int action_setup_emp_photo=0x7f10001f;

    public static final int action_setup_group=0x7f100020;

    public static final int add_employee=0x7f100021;

    public static final int app_name=0x7f100023;

    public static final int btn_txt_OK=0x7f100027;

    public static final int btn_txt_cancel=0x7f100028;

    public static final int btn_txt_confirm=0x7f100029;

    public static final int close=0x7f10002f;

    public static final int employee_attendance=0x7f100030;

    public static final int employee_name=0x7f100031;

    public static final int first_fragment_label=0x7f100036;

    public static final int fullday=0x7f100037;

    public static final int group_attendance=0x7f100038;

    public static final int hello_second_fragment=0x7f100039;

    public static final int lorem_ipsum=0x7f10003e;

    public static final int mobile_no=0x7f100062;

    public static final int more=0x7f100063;

    public static final int my_attendance=0x7f100088;

    public static final int next=0x7f10008b;

    public static final int night_shift_out=0x7f10008c;

    public static final int not_marked_out=0x7f10008d;

    public static final int photo_gallery=0x7f100093;

    public static final int photogallery=0x7f100094;

    public static final int present=0x7f100095;

    public static final int previous=0x7f100096;

    public static final int refresh_data=0x7f100097;

    public static final int second_fragment_label=0x7f100099;

    public static final int slno=0x7f10009a;

    public static final int timesheet=0x7f10009c;

    public static final int title_activity_group_attendance=0x7f10009d;

    public static final int title_activity_reports=0x7f10009e;

    public static final int title_activity_view_all_photos=0x7f10009f;

    public static final int title_activity_view_attendance=0x7f1000a0;

    public static final int title_activity_view_photos=0x7f1000a1;

    public static final int tvBranchName=0x7f1000a2;

    public static final int tvCompanyCode=0x7f1000a3;

    public static final int tvCompanyName=0x7f1000a4;

    public static final int tvEmployeeCode=0x7f1000a5;

    public static final int tvEmployeeName=0x7f1000a6;

    public static final int tvOutletCode=0x7f1000a7;

    private string() {
    }
  }

  public static final class style {
    public static final int ActivityAsDialogTheme=0x7f110000;

    public static final int AlertDialogTheme=0x7f110003;

    public static final int AppTheme_PopupMenu=0x7f11000a;

    public static final int Base_Theme_Attendance=0x7f110058;

    public static final int MyThemeDialog=0x7f110128;

    public static final int Theme_Attendance=0x7f110213;

    public static final int Theme_Attendance_AppBarOverlay=0x7f110214;

    public static final int Theme_Attendance_NoActionBar=0x7f110215;

    public static final int Theme_Attendance_PopupOverlay=0x7f110216;

    public static final int darkTheme=0x7f110426;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules=0x7f130000;

    public static final int data_extraction_rules=0x7f130001;

    private xml() {
    }
  }
}
