/*
 * Turns an account into a header view model that holds the avatar URL and a display name.
 */
package com.quavelor.presentation.mapper;

import com.quavelor.account.models.Account;
import com.quavelor.presentation.model.AccountInfoViewModel;

public class AccountModelDataMapper {

    public AccountModelDataMapper() {
    }

    public AccountInfoViewModel map(Account account) {

        String avatarUrl = account.avatarUrl;

        // Joins whichever name parts exist with a space; a first name alone is used as is, and if
        // both parts are null the name stays the empty string.
        String fullName = "";

        if (account.firstName != null && account.lastName != null) {
            fullName = String.format("%s %s", account.firstName, account.lastName);
        } else if (account.firstName != null) {
            fullName = account.firstName;
        } else if (account.lastName != null) {
            fullName = account.lastName;
        }

        return new AccountInfoViewModel(avatarUrl, fullName);
    }
}
