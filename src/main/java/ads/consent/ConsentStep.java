package ads.consent;

/** The steps of the consent flow that the splash reports: the information update and the form, each done or failed. */
public enum ConsentStep {
    INFO_UPDATED,
    INFO_ERROR,
    FORM_DISMISSED,
    FORM_ERROR
}
