package holder;

import consent.ConsentInfo;

/** The splash's consent flow: the consent information asked and the callback told of each step. */
public class ConsentOwner {
    public Object callback;
    public ConsentInfo consentInformation;
}
