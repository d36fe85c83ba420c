package app.module.base.listener;

/**
 * Host of the party gift dialog: receives the gift count the user set for a new party.
 */
public interface PartyView {
    /**
     * The count is passed as a String, as the user entered it.
     */
    void createParty(String giftCount);
}
