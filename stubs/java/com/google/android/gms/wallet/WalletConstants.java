// Stand-in for Google Pay's wallet constants; see Wallet.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 2;
    public static final int THEME_LIGHT = 1;
    public static final String EXTRA_ERROR_CODE = "wallet.extra.ERROR_CODE";
}
