/*
 * Copies the six contact fields between the Realm storage form and the domain Contact, with one
 * method for each direction. Values are assigned as they are, so nulls pass through and a round
 * trip yields the same field values. A field added to one model must be added to both methods.
 */
package com.quavelor.data.cache.mapper;

import com.quavelor.data.cache.model.RealmContact;
import com.quavelor.domain.model.Contact;

public class RealmContactMapper {

    public Contact map(RealmContact realmContact) {
        Contact input = new Contact();

        input.companyName = realmContact.companyName;
        input.email = realmContact.email;
        input.firstName = realmContact.firstName;
        input.lastName = realmContact.lastName;
        input.phoneNumber = realmContact.phoneNumber;
        input.instructions = realmContact.instructions;

        return input;
    }

    public RealmContact map(Contact contact) {
        RealmContact output = new RealmContact();

        output.companyName = contact.companyName;
        output.email = contact.email;
        output.firstName = contact.firstName;
        output.lastName = contact.lastName;
        output.phoneNumber = contact.phoneNumber;
        output.instructions = contact.instructions;

        return output;
    }

}
