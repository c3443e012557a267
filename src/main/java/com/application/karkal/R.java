package com.application.karkal;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int animate_slide_left_enter=0x7f01000c;

    public static final int animate_slide_left_exit=0x7f01000d;
  }

  public static final class color {
    private color() {}

    public static final int black=0x7f050021;

    public static final int black_color=0x7f050022;

    public static final int color_blue=0x7f050032;

    public static final int color_green=0x7f050033;

    public static final int color_pink=0x7f050034;

    public static final int color_pink_unselected=0x7f050035;

    public static final int color_purple=0x7f050036;

    public static final int gray1_color=0x7f050070;

    public static final int gray_color=0x7f050071;

    public static final int hint_color=0x7f050074;

    public static final int login=0x7f050075;

    public static final int transparent=0x7f050266;

    public static final int white=0x7f050274;

    public static final int white_color=0x7f050275;
  }

  public static final class drawable {
    private drawable() {}

    public static final int accountdeletee=0x7f080056;

    public static final int app_logo=0x7f080057;

    public static final int app_name=0x7f080058;

    public static final int approved=0x7f080059;

    public static final int arrow=0x7f08005a;

    public static final int bitcoin=0x7f08005d;

    public static final int bottom_navigation_background=0x7f08005e;

    public static final int button_background=0x7f080067;

    public static final int cart_icon=0x7f080068;

    public static final int chart_icon_black=0x7f080069;

    public static final int chat=0x7f08006a;

    public static final int copy=0x7f08007e;

    public static final int drop=0x7f080084;

    public static final int dummy_qr=0x7f080085;

    public static final int edittext1_background=0x7f080086;

    public static final int edittext2_background=0x7f080087;

    public static final int edittext4_background=0x7f080088;

    public static final int edittext_background=0x7f080089;

    public static final int flag=0x7f08008a;

    public static final int forum=0x7f08008b;

    public static final int history=0x7f08008e;

    public static final int home_top_background=0x7f08008f;

    public static final int ic_launcher_background=0x7f080099;

    public static final int ic_launcher_foreground=0x7f08009a;

    public static final int img=0x7f0800a3;

    public static final int karkal_scanner=0x7f0800a4;

    public static final int line=0x7f0800a5;

    public static final int login_background=0x7f0800a6;

    public static final int login_screen_image=0x7f0800a7;

    public static final int logout=0x7f0800a8;

    public static final int news_icon_black=0x7f0800c6;

    public static final int news_letter_icon=0x7f0800c7;

    public static final int onboarding_one=0x7f0800d5;

    public static final int onboarding_selected_dot_blue=0x7f0800d6;

    public static final int onboarding_three=0x7f0800d7;

    public static final int onboarding_two=0x7f0800d8;

    public static final int onboarding_unselected_dot_blue=0x7f0800d9;

    public static final int onboarding_viewpager_selector_blue=0x7f0800da;

    public static final int onboardone=0x7f0800db;

    public static final int package_background=0x7f0800dc;

    public static final int password_changed_background=0x7f0800dd;

    public static final int plan=0x7f0800de;

    public static final int profile_icon_black=0x7f0800df;

    public static final int qrcode=0x7f0800e0;

    public static final int refer=0x7f0800e1;

    public static final int referearn=0x7f0800e2;

    public static final int save=0x7f0800ec;

    public static final int select_package=0x7f0800ed;

    public static final int selected_item_background=0x7f0800ee;

    public static final int signal_list_background=0x7f0800ef;

    public static final int signup_background=0x7f0800f0;

    public static final int spinner_background=0x7f0800f4;

    public static final int tab_background=0x7f0800f5;

    public static final int tab_layout_selector=0x7f0800f6;

    public static final int tablayout_background=0x7f0800f7;

    public static final int terms=0x7f0800f8;

    public static final int textview_border=0x7f0800fb;

    public static final int trading_icon_black=0x7f0800fe;

    public static final int tradix_green_background=0x7f0800ff;

    public static final int tradix_icon=0x7f080100;

    public static final int upload_image=0x7f080101;

    public static final int wallet=0x7f080102;
  }

  public static final class id {
    private id() {}

    public static final int Amount=0x7f090001;

    public static final int BTC=0x7f090004;

    public static final int Currentcount=0x7f090006;

    public static final int Email=0x7f090007;

    public static final int Emailid=0x7f090008;

    public static final int Newpassword=0x7f09000c;

    public static final int Package=0x7f09000d;

    public static final int Phone=0x7f09000e;

    public static final int RecyclerView=0x7f09000f;

    public static final int Recyclerview=0x7f090010;

    public static final int SignalDescriptionOne=0x7f090016;

    public static final int SignalDescriptionTwo=0x7f090017;

    public static final int Submit=0x7f090018;

    public static final int Submitotp=0x7f090019;

    public static final int Totalcount=0x7f09001c;

    public static final int USD=0x7f09001d;

    public static final int accountdelete=0x7f090040;

    public static final int amount=0x7f09005f;

    public static final int autoCompleteTextView=0x7f09006e;

    public static final int back1=0x7f090071;

    public static final int balance=0x7f090072;

    public static final int bottom_navigation=0x7f09007c;

    public static final int btcusd=0x7f090081;

    public static final int btn_next_step=0x7f090082;

    public static final int buttons=0x7f090084;

    public static final int buyButton=0x7f090085;

    public static final int buyPlanButton=0x7f090086;

    public static final int categoryId=0x7f09008e;

    public static final int chart=0x7f090095;

    public static final int cntDownTimer=0x7f0900a6;

    public static final int code=0x7f0900a7;

    public static final int coments=0x7f0900a9;

    public static final int comments=0x7f0900aa;

    public static final int confirmpassword=0x7f0900ad;

    public static final int copied=0x7f0900b5;

    public static final int copy=0x7f0900b6;

    public static final int country_code=0x7f0900b9;

    public static final int description=0x7f0900c6;

    public static final int descriptionOne=0x7f0900c7;

    public static final int descriptionTwo=0x7f0900c8;

    public static final int email_text=0x7f0900e9;

    public static final int enterCity=0x7f0900ee;

    public static final int enterConfirmPassword=0x7f0900ef;

    public static final int enterCountry=0x7f0900f0;

    public static final int enterEmail=0x7f0900f1;

    public static final int enterExperience=0x7f0900f2;

    public static final int enterExperiencespinner=0x7f0900f3;

    public static final int enterFirstName=0x7f0900f4;

    public static final int enterLastName=0x7f0900f5;

    public static final int enterPassord=0x7f0900f6;

    public static final int enterPassword=0x7f0900f7;

    public static final int enterPhone=0x7f0900f8;

    public static final int enterState=0x7f0900f9;

    public static final int error=0x7f0900fa;

    public static final int expirydate=0x7f0900fe;

    public static final int flag_image=0x7f090106;

    public static final int forgetPassword=0x7f09010a;

    public static final int form=0x7f09010b;

    public static final int formpage=0x7f09010c;

    public static final int forms=0x7f09010d;

    public static final int fragment_container=0x7f09010e;

    public static final int free=0x7f090110;

    public static final int getResponseBtn=0x7f090112;

    public static final int goBackBtn=0x7f09011a;

    public static final int headerCard=0x7f090127;

    public static final int heading=0x7f090129;

    public static final int historyBtn=0x7f09012c;

    public static final int id=0x7f090137;

    public static final int image=0x7f09013b;

    public static final int imageView=0x7f09013c;

    public static final int image_onboarding=0x7f09013d;

    public static final int listView=0x7f090153;

    public static final int loginButton=0x7f090157;

    public static final int loginScreen=0x7f090158;

    public static final int logoutButton=0x7f09015a;

    public static final int logoutText=0x7f09015b;

    public static final int main=0x7f09015d;

    public static final int myrefer=0x7f090198;

    public static final int name=0x7f090199;

    public static final int navigation_view=0x7f0901a3;

    public static final int news=0x7f0901a7;

    public static final int newsLetterIcon=0x7f0901a8;

    public static final int newsText=0x7f0901a9;

    public static final int noButton=0x7f0901aa;

    public static final int notes=0x7f0901b0;

    public static final int number=0x7f0901b4;

    public static final int otpNumber1=0x7f0901b8;

    public static final int otpNumber2=0x7f0901b9;

    public static final int otpNumber3=0x7f0901ba;

    public static final int otpNumber4=0x7f0901bb;

    public static final int otpNumber5=0x7f0901bc;

    public static final int otpNumber6=0x7f0901bd;

    public static final int otptext=0x7f0901be;

    public static final int packageDescription=0x7f0901c2;

    public static final int packageId=0x7f0901c3;

    public static final int packagePrice=0x7f0901c4;

    public static final int packageRecyclerview=0x7f0901c5;

    public static final int packageScreen=0x7f0901c6;

    public static final int packageTitle=0x7f0901c7;

    public static final int packageid=0x7f0901c8;

    public static final int packagename=0x7f0901c9;

    public static final int pageIndicator=0x7f0901cb;

    public static final int paid=0x7f0901cc;

    public static final int payment=0x7f0901d5;

    public static final int paymentQrImage=0x7f0901d6;

    public static final int paymentid=0x7f0901d7;

    public static final int paymentscreen=0x7f0901d8;

    public static final int plandetails=0x7f0901dc;

    public static final int profile=0x7f0901e0;

    public static final int profileScreen=0x7f0901e1;

    public static final int progressBar=0x7f0901e2;

    public static final int refer=0x7f0901eb;

    public static final int referRecyclerView=0x7f0901ec;

    public static final int refrence=0x7f0901ed;

    public static final int resendButton=0x7f0901ef;

    public static final int resendCountDown=0x7f0901f0;

    public static final int rv_pricing_options=0x7f0901f9;

    public static final int save=0x7f090200;

    public static final int save1=0x7f090201;

    public static final int screen=0x7f090206;

    public static final int selectedImage=0x7f090218;

    public static final int selectprice=0x7f09021b;

    public static final int sharelink=0x7f09021e;

    public static final int showerror=0x7f090223;

    public static final int signalBox=0x7f090224;

    public static final int signalContent=0x7f090225;

    public static final int signalContent1=0x7f090226;

    public static final int signalId=0x7f090227;

    public static final int signalImage=0x7f090228;

    public static final int signalListRecyclerview=0x7f090229;

    public static final int signalTitle=0x7f09022a;

    public static final int signupButton=0x7f09022b;

    public static final int signupScreen=0x7f09022c;

    public static final int tabLayout=0x7f090250;

    public static final int tabhead=0x7f090252;

    public static final int takeScreenshotText=0x7f090260;

    public static final int termscondition=0x7f090261;

    public static final int text=0x7f090268;

    public static final int textView=0x7f09026f;

    public static final int text_onboarding_description=0x7f090273;

    public static final int text_onboarding_title=0x7f090274;

    public static final int text_skip=0x7f090275;

    public static final int time=0x7f09027c;

    public static final int toolbar=0x7f090281;

    public static final int trading=0x7f090285;

    public static final int tradix_image=0x7f090286;

    public static final int tvName=0x7f09028f;

    public static final int tvNumber=0x7f090290;

    public static final int tv_amount=0x7f090291;

    public static final int tv_duration=0x7f090292;

    public static final int tvamount=0x7f090295;

    public static final int tvdate=0x7f090296;

    public static final int tvstatus=0x7f090297;

    public static final int upi=0x7f09029c;

    public static final int uploadBtn=0x7f09029d;

    public static final int uploadScreen=0x7f09029e;

    public static final int view=0x7f0902a1;

    public static final int viewPager=0x7f0902a2;

    public static final int viewSignalScreen=0x7f0902a3;

    public static final int wallet=0x7f0902ac;

    public static final int walletpurchase=0x7f0902ad;

    public static final int withdrwal=0x7f0902b1;

    public static final int withdrwalhistory=0x7f0902b2;

    public static final int yesButton=0x7f0902b9;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_buying_confirmation=0x7f0a001c;

    public static final int activity_change_password_email=0x7f0a001d;

    public static final int activity_forget_password=0x7f0a001e;

    public static final int activity_form_page=0x7f0a001f;

    public static final int activity_get_package=0x7f0a0020;

    public static final int activity_goto_payment=0x7f0a0021;

    public static final int activity_home_page=0x7f0a0022;

    public static final int activity_login_page=0x7f0a0023;

    public static final int activity_onboarding_page=0x7f0a0024;

    public static final int activity_password_changed=0x7f0a0025;

    public static final int activity_plandetail=0x7f0a0026;

    public static final int activity_refer=0x7f0a0027;

    public static final int activity_referearn=0x7f0a0028;

    public static final int activity_signin=0x7f0a0029;

    public static final int activity_signup_page=0x7f0a002a;

    public static final int activity_splash=0x7f0a002b;

    public static final int activity_update_password=0x7f0a002c;

    public static final int activity_view_signals=0x7f0a002d;

    public static final int activity_viewed_history=0x7f0a002e;

    public static final int activity_wallet=0x7f0a002f;

    public static final int activity_withdrawal=0x7f0a0030;

    public static final int activity_withdrawalhistory=0x7f0a0031;

    public static final int dialog_searchable_spinner=0x7f0a0042;

    public static final int fragment_admin=0x7f0a0045;

    public static final int fragment_btcusd=0x7f0a0046;

    public static final int fragment_chart=0x7f0a0047;

    public static final int fragment_email=0x7f0a0048;

    public static final int fragment_forex=0x7f0a0049;

    public static final int fragment_free=0x7f0a004a;

    public static final int fragment_gold=0x7f0a004b;

    public static final int fragment_news=0x7f0a004c;

    public static final int fragment_number=0x7f0a004d;

    public static final int fragment_onboarding=0x7f0a004e;

    public static final int fragment_profile=0x7f0a004f;

    public static final int fragment_tab_one=0x7f0a0050;

    public static final int fragment_tab_three=0x7f0a0051;

    public static final int fragment_tab_two=0x7f0a0052;

    public static final int fragment_trading=0x7f0a0053;

    public static final int item_pricing_option=0x7f0a0056;

    public static final int item_refer=0x7f0a0057;

    public static final int logout_bottom_sheet=0x7f0a0058;

    public static final int package_design=0x7f0a008d;

    public static final int packagedetail=0x7f0a008e;

    public static final int signal_llist_design=0x7f0a0096;

    public static final int spinner_dropdown_item=0x7f0a0099;

    public static final int spinner_hint_item=0x7f0a009a;

    public static final int spinner_item=0x7f0a009b;

    public static final int wallethistory_item=0x7f0a00ae;

    public static final int withdrawalhistory_item=0x7f0a00af;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu=0x7f0b0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0c0000;

    public static final int ic_launcher_round=0x7f0c0001;
  }

  public static final class string {
    private string() {}

    public static final int app_name=0x7f0f001c;

    public static final int city=0x7f0f002b;

    public static final int confirm_password=0x7f0f003f;

    public static final int country=0x7f0f0040;

    public static final int create_a_free_account=0x7f0f0041;

    public static final int crypto=0x7f0f0042;

    public static final int default_notification_channel_id=0x7f0f0043;

    public static final int do_you_really_want_to_logout=0x7f0f0044;

    public static final int e_mail=0x7f0f0045;

    public static final int empty=0x7f0f0046;

    public static final int experience=0x7f0f0048;

    public static final int finish=0x7f0f004d;

    public static final int first_name=0x7f0f004e;

    public static final int forget_password=0x7f0f004f;

    public static final int forget_password_title=0x7f0f0050;

    public static final int gcm_defaultSenderId=0x7f0f0051;

    public static final int google_api_key=0x7f0f0052;

    public static final int google_app_id=0x7f0f0053;

    public static final int google_crash_reporting_api_key=0x7f0f0054;

    public static final int google_storage_bucket=0x7f0f0055;

    public static final int hello_blank_fragment=0x7f0f0056;

    public static final int last_name=0x7f0f005d;

    public static final int login=0x7f0f005e;

    public static final int news=0x7f0f00b0;

    public static final int next=0x7f0f00b1;

    public static final int no=0x7f0f00b2;

    public static final int nothing_to_show=0x7f0f00b3;

    public static final int onboarding_description_one=0x7f0f00b5;

    public static final int onboarding_description_three=0x7f0f00b6;

    public static final int onboarding_description_two=0x7f0f00b7;

    public static final int onboarding_title_one=0x7f0f00b8;

    public static final int onboarding_title_three=0x7f0f00b9;

    public static final int onboarding_title_two=0x7f0f00ba;

    public static final int password=0x7f0f00bb;

    public static final int phone=0x7f0f00c1;

    public static final int project_id=0x7f0f00c3;

    public static final int resend_email=0x7f0f00c4;

    public static final int search=0x7f0f00c6;

    public static final int second_name=0x7f0f00c8;

    public static final int sign_up=0x7f0f00c9;

    public static final int skip=0x7f0f00ca;

    public static final int state=0x7f0f00cb;

    public static final int submit=0x7f0f00cd;

    public static final int tradix=0x7f0f00ce;

    public static final int update_password=0x7f0f00cf;

    public static final int view_signals=0x7f0f00d0;

    public static final int we_have_sent_you_an_email_to_change_your_password=0x7f0f00d2;

    public static final int welcome=0x7f0f00d3;

    public static final int yay_your_password_has_been_nchanged=0x7f0f00d4;

    public static final int yes=0x7f0f00d5;

    public static final int you_can_now_log_into_your_accountwith_the_new_password=0x7f0f00d6;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_TradixApp=0x7f100073;

    public static final int MyActionBar=0x7f10012a;

    public static final int MyActionBarTitleText=0x7f10012b;

    public static final int Theme_TradixApp=0x7f100243;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f120000;

    public static final int data_extraction_rules=0x7f120001;
  }
}
