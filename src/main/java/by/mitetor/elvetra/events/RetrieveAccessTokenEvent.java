/*
 * Carries a User object as the SuccessfulEvent payload, passed through unchanged.
 */
package by.mitetor.elvetra.events;

import by.mitetor.elvetra.model.User.User;

public class RetrieveAccessTokenEvent extends SuccessfulEvent<User> {

	public RetrieveAccessTokenEvent(User data) {
		super(data);
	}
}
