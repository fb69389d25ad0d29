/*
 * Assigns each bindable property name a fixed int id from 0 to 13; the nested InnerBrLookup in
 * DataBinderMapperImpl maps these same ids back to the names as strings.
 */
package com.gardaren.protonwallet;

public class BR {
  public static final int _all = 0;

  public static final int action = 1;

  public static final int balanceStr = 2;

  public static final int currencyBalanceStr = 3;

  public static final int fromAccount = 4;

  public static final int keysEnabled = 5;

  public static final int marketTokenPrice = 6;

  public static final int memo = 7;

  public static final int priceChangeColor = 8;

  public static final int protonESR = 9;

  public static final int quantity = 10;

  public static final int selectedTab = 11;

  public static final int toAccount = 12;

  public static final int tokenCurrencyBalance = 13;
}
