/*
 * Holds payment-screen settings: shared constant keys and a phone pattern in static fields, plus
 * per-instance flags that switch off payment options or choose whether the result screen is
 * overridden. Static values are shared by every caller in the process, while each AppPreference
 * object keeps its own flags.
 */
package com.melvimex.octopod.payumoney;

public class AppPreference {

    public static final long MENU_DELAY = 300;
    public static final String USER_EMAIL = "user_email";
    public static final String USER_MOBILE = "user_mobile";
    // regex for a ten-digit mobile number starting with 9, 8 or 7
    public static final String PHONE_PATTERN = "^[987]\\d{9}$";
    /**
     * Unlike the keys above, this one is not final, so any code can reassign it.
     */
    public static String USER_DETAILS = "user_details";
    /**
     * Shared mutable state that starts at -1; every caller reads and writes the same value.
     */
    public static int selectedTheme = -1;
    /**
     * Starts true, while the five disable flags below start false.
     */
    private boolean isOverrideResultScreen = true;
    private boolean isDisableWallet, isDisableSavedCards, isDisableNetBanking, isDisableThirdPartyWallets, isDisableExitConfirmation;

    /**
     * The disable-flag accessors are package-private, so only code in this package can read or
     * change them; the override accessors below are public.
     */
    boolean isDisableWallet() {
        return isDisableWallet;
    }

    void setDisableWallet(boolean disableWallet) {
        isDisableWallet = disableWallet;
    }

    boolean isDisableSavedCards() {
        return isDisableSavedCards;
    }

    void setDisableSavedCards(boolean disableSavedCards) {
        isDisableSavedCards = disableSavedCards;
    }

    boolean isDisableNetBanking() {
        return isDisableNetBanking;
    }

    void setDisableNetBanking(boolean disableNetBanking) {
        isDisableNetBanking = disableNetBanking;
    }

    boolean isDisableThirdPartyWallets() {
        return isDisableThirdPartyWallets;
    }

    void setDisableThirdPartyWallets(boolean disableThirdPartyWallets) {
        isDisableThirdPartyWallets = disableThirdPartyWallets;
    }

    boolean isDisableExitConfirmation() {
        return isDisableExitConfirmation;
    }

    void setDisableExitConfirmation(boolean disableExitConfirmation) {
        isDisableExitConfirmation = disableExitConfirmation;
    }

    public boolean isOverrideResultScreen() {
        return isOverrideResultScreen;
    }

    public void setOverrideResultScreen(boolean overrideResultScreen) {
        isOverrideResultScreen = overrideResultScreen;
    }
}
