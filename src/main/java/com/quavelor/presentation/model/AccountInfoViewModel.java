package com.quavelor.presentation.model;

/**
 * The driver's avatar and name, fixed once constructed.
 */
public class AccountInfoViewModel {
    private String avatarUrl;
    private String fullName;

    public AccountInfoViewModel(String avatarUrl, String fullName) {
        this.avatarUrl = avatarUrl;
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }
}
