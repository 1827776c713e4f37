package api.client;

import signin.service.SignInResponse;

/** Hands a sign-in response to its client on the client's handler. */
public final class SignInResponseRunnable implements Runnable {
    private final SignInClientImpl client;
    private final SignInResponse response;

    public SignInResponseRunnable(SignInClientImpl client, SignInResponse response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        SignInClientImpl.handleSignInResponse(client, response);
    }
}
