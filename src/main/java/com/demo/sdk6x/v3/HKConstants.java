/*
 * Login username and password constants, implicitly public static final as annotation fields.
 */
package com.demo.sdk6x.v3;

public @interface HKConstants {

    String USERNAME = "YOUR_USERNAME";
    String PASSWORD = "YOUR_PASSWORD";

}
