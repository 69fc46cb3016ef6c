package com.jalvivan.libbasecoreui.utils;

/**
 * Names filled into the protocol documents, and which document to show.
 */
public class PrivacyConstantsUtils {
    /**
     * Null until set, and PrivacyWebActivity fails to open while either is null.
     */
    public static String appName;
    public static String companyName;

    public enum ProtocolType {
        PRIVACY, USER_PROTOCOL, FAQ_PROTOCOL
    }
}
