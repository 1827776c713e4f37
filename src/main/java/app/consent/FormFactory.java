/*
 * Contract whose createForm returns a ConnectionRequest; ConsentFormComponentBuilder.build returns
 * an implementation of it.
 */
package app.consent;

public interface FormFactory {

    ConnectionRequest createForm();
}
