package com.quavelor.presentation.mapper;

import com.quavelor.account.models.Account;
import com.quavelor.presentation.model.AccountInfoViewModel;

public class AccountModelDataMapper {

    public AccountModelDataMapper() {
    }

    /**
     * Joins first and last name with one space, or uses whichever one is present. With neither,
     * the name is an empty string.
     */
    public AccountInfoViewModel map(Account account) {

        String avatarUrl = account.realmGet$avatarUrl();

        String fullName = "";

        if (account.realmGet$firstName() != null && account.realmGet$lastName() != null) {
            fullName = String.format("%s %s", account.realmGet$firstName(), account.realmGet$lastName());
        } else if (account.realmGet$firstName() != null) {
            fullName = account.realmGet$firstName();
        } else if (account.realmGet$lastName() != null) {
            fullName = account.realmGet$lastName();
        }

        return new AccountInfoViewModel(avatarUrl, fullName);
    }
}
