package ads.consent;

public enum ConsentStep {
    INFO_UPDATED,
    INFO_ERROR,
    FORM_DISMISSED,
    FORM_ERROR
}
