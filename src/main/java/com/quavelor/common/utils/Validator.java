/*
 * Checks email and US-style phone strings against regular expressions.
 */
package com.quavelor.common.utils;

import java.util.regex.Pattern;

public class Validator {
    public static boolean isValidEmail(String email) {
        return Pattern.compile("^.+@.+\\..+$").matcher(email).matches();
    }

    /**
     * Accepts only the exact form "(123) 456-7890", with a single whitespace after the
     * parenthesis.
     */
    public static boolean isValidPhone(String phone) { return Pattern.compile("^\\(\\d{3}\\)\\s\\d{3}-\\d{4}$").matcher(phone).matches(); }
}
