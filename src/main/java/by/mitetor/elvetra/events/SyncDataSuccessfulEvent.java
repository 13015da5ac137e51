/*
 * Has no fields and does not extend SuccessfulEvent, so only its type carries meaning.
 */
package by.mitetor.elvetra.events;

public class SyncDataSuccessfulEvent {

	public SyncDataSuccessfulEvent() {
	}
}
