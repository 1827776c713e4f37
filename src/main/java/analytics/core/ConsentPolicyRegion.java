package analytics.core;

/** A region whose consent policy names the consent types it asks for. */
public enum ConsentPolicyRegion {
    DMA(ConsentUtils.ConsentType.AD_USER_DATA, ConsentUtils.ConsentType.AD_PERSONALIZATION);

    private final ConsentUtils.ConsentType[] consentTypes;

    ConsentPolicyRegion(ConsentUtils.ConsentType... consentTypes) {
        this.consentTypes = consentTypes;
    }

    public ConsentUtils.ConsentType[] getConsentTypes() {
        return consentTypes.clone();
    }
}
