/*
 * Mutable field holder for a contact person's details, used as Stop.contact.
 */
package com.quavelor.domain.model;

public class Contact {

	public String firstName;
	public String lastName;
	public String companyName;
	public String phoneNumber;
	public String email;
	public String instructions;

}
