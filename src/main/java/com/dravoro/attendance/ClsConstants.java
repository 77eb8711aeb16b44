package com.dravoro.attendance;

public class ClsConstants {
    public static  final String API_BASE_URL = "api.example";
    public static  final String CAPTURE_SCREEN_SHOT_MESSAGE = "NOTE : Error Copied To Clipboard";
    public static  final String CUSTOMERS_DOWNLOADED = "Customers DownLoaded And Saved";
    public static  final String DLG_SETUP = "Set Up";
    public static  final String IM_COULD_NOT_ESTABLISH_CONNECTION = "Timed out Could Not Establish the connection .!";
    public static  final String IM_FAILED_TO_CONNECT = "failed to connect";
    public static  final String IM_GATEWAY_TIME_OUT = "Connection Failed:  **gateway timeout**";
    public static  final String IM_NO_CONTENT = "No Data Available";
    public static  final String IM_NO_DATA_FOUND = "  No data found !";
    public static  final String IM_NO_INTERNET = "No Internet Connection.";
    public static  final String IM_TOKEN_EXPIRED = "UnAuthorized Session Timed Out. Kindly ReLogin";
    public static  final String IM_UNKNOWN = "Failed. Probable Internet Error";
    public static  final String IM_WEBSITE_UNAVAILABLE = "Connection Failed: **Web Site Unavailable**" ;
    /**
     * Request codes are matched against the code an activity gets back in its result callback, so
     * each one must differ from any other it may be compared with; the eight codes here are all
     * distinct.
     */
    public static  final int REQUEST_CAMERA = 80;
    public static  final String INVALID_JSON_ERROR = "Invalid JSON Error";
    public static  final String INVALID_JSON_INPUT = "Invalid JSON Input";
    public static  final String ORDER_UPLOADED = "Order Uploaded";
    public static  final String PARTS_DOWNLOADED = "Parts DownLoaded And Saved";
    public static  final String PASSWORD_BLANK = "Password Cannot Be Blank";
    public static  final String PASSWORD_MIN_LENGTH = "Password Must Be Min 5 Characters Long";
    public static  final String PASSWORD_MUST_BE_SAME = "New Password And Confirm Password Must Be Same";
    public static  final int REQUEST_PERMISSION_ACCESS_FINE_LOCATION = 30;
    public static  final int REQUEST_PERMISSION_ACCESS_FINE_LOCATION_BLUETOOTH_CONNECT = 70;
    public static  final int REQUEST_PERMISSION_STORAGE_WRITE = 10;
    public static  final int REQUEST_PERMISSION_STORAGE_READ = 20;
    public static  final int REQUEST_PERMISSION_BLUETOOTH = 40;
    public static  final int REQUEST_PERMISSION_BLUETOOTH_ADMIN = 50;
    public static  final int REQUEST_PERMISSION_BLUETOOTH_CONNECT = 60;

    public static  final String TITLE_ATTENTION = "Attention";
    /**
     * Unlike most entries these path fields are not final. ClsHttpExecutor compares its api name
     * with them ignoring case and then writes the same field into the URL, so each acts as both
     * lookup key and path.
     */
    public static String API_VALIDATE_LOGIN = "Common/ValidateLogin";
    public static String API_GENERIC = "Common/Generic";
    public static String API_GENERICVB = "Common/GenericVB";
    public static String API_VALIDATELOGINMOBILE = "Common/ValidateLoginMobile";
    /**
     * Uri.Builder.scheme takes the scheme name alone, without the "://" separator.
     */
    public static  final String SCHEME = "https";
    public static  final String SETUP_NOT_DONE = "Set Up To Continue";
    public static  final String TITLE_SUCCESS = "Success";
    public static  final String TITLE_FAIL = "Fail !";
}
