/*
 * Holds a consent callback and consent information; ConsentListener reads callback as a Function3.
 */
package holder;

import consent.ConsentInfo;

public class ConsentOwner {
    public Object callback;
    public ConsentInfo consentInformation;
}
