/*
 * Copies each field of a ContactEntity one to one into a new domain Contact.
 */
package com.quavelor.data.mapper;

import com.quavelor.data.entity.ContactEntity;
import com.quavelor.domain.model.Contact;

public class ContactEntityMapper {

    /**
     * Expects a non-null entity; StopEntityMapper checks for null before calling.
     */
    public Contact map(ContactEntity contactEntity) {
        Contact contact = new Contact();
        contact.companyName = contactEntity.companyName;
        contact.email = contactEntity.email;
        contact.firstName = contactEntity.firstName;
        contact.lastName = contactEntity.lastName;
        contact.phoneNumber = contactEntity.phoneNumber;
        contact.instructions = contactEntity.instructions;
        return contact;
    }

}
