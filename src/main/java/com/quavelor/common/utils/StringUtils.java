/*
 * Extracts digit runs from text and prefixes phone numbers with a country code.
 */
package com.quavelor.common.utils;

import android.annotation.SuppressLint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class StringUtils {
    public static String getNumbersOnly(String input) {
        Pattern regex = Pattern.compile("\\+?[0-9]+");
        Matcher matcher = regex.matcher(input);

        String result = "";
        while (matcher.find()) {
            // Joins each digit run together with any '+' just before it, so "+1 (555) 123-4567"
            // gives "+15551234567".
            result += matcher.group();
        }

        return result;
    }

    @SuppressLint("DefaultLocale")
    public static String getPhoneWithCountryCode(String phone, @Nullable CountryCode countryCode) {
        // A null country code defaults to +1. With BR, "123" gives "+55123".
        if (countryCode == null)
            return "+1".concat(phone);

        return String.format("+%d%s", countryCode.getValue(), phone);
    }
}
