/*
 * Maps Android layout resources to their binding classes and translates between layout tags,
 * layout ids and bindable property ids. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number, the switch in getDataBinder picks the binding class from it, and the root
 * view's tag must match that layout before the binding is built. getLayoutId runs the other way,
 * from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR id back
 * into its name. The three tables and the switch all list the same twenty layouts, so adding a
 * layout means editing every one of them.
 */
package com.gardaren.protonwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardaren.protonwallet.databinding.ActionItemBindingImpl;
import com.gardaren.protonwallet.databinding.DialogActionBindingImpl;
import com.gardaren.protonwallet.databinding.DialogEsrActionsRequestBindingImpl;
import com.gardaren.protonwallet.databinding.DialogEsrIdentityRequestBindingImpl;
import com.gardaren.protonwallet.databinding.DialogTransferBindingImpl;
import com.gardaren.protonwallet.databinding.EsrActionItemBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentCreatePinBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentMarketsBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentPinBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentScanAddressBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentScanBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentSendTokenAmountBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentSettingsBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentSwapBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentWalletBindingImpl;
import com.gardaren.protonwallet.databinding.FragmentWithdrawAmountBindingImpl;
import com.gardaren.protonwallet.databinding.LayoutBottomBarBindingImpl;
import com.gardaren.protonwallet.databinding.LayoutKeypadBindingImpl;
import com.gardaren.protonwallet.databinding.MarketItemBindingImpl;
import com.gardaren.protonwallet.databinding.TokenItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * keep meaning "not one of these layouts"; each value must also match one case in the switch
   * below.
   */
  private static final int LAYOUT_ACTIONITEM = 1;

  private static final int LAYOUT_DIALOGACTION = 2;

  private static final int LAYOUT_DIALOGESRACTIONSREQUEST = 3;

  private static final int LAYOUT_DIALOGESRIDENTITYREQUEST = 4;

  private static final int LAYOUT_DIALOGTRANSFER = 5;

  private static final int LAYOUT_ESRACTIONITEM = 6;

  private static final int LAYOUT_FRAGMENTCREATEPIN = 7;

  private static final int LAYOUT_FRAGMENTMARKETS = 8;

  private static final int LAYOUT_FRAGMENTPIN = 9;

  private static final int LAYOUT_FRAGMENTSCAN = 10;

  private static final int LAYOUT_FRAGMENTSCANADDRESS = 11;

  private static final int LAYOUT_FRAGMENTSENDTOKENAMOUNT = 12;

  private static final int LAYOUT_FRAGMENTSETTINGS = 13;

  private static final int LAYOUT_FRAGMENTSWAP = 14;

  private static final int LAYOUT_FRAGMENTWALLET = 15;

  private static final int LAYOUT_FRAGMENTWITHDRAWAMOUNT = 16;

  private static final int LAYOUT_LAYOUTBOTTOMBAR = 17;

  private static final int LAYOUT_LAYOUTKEYPAD = 18;

  private static final int LAYOUT_MARKETITEM = 19;

  private static final int LAYOUT_TOKENITEM = 20;

  /**
   * The initial capacity of 20 matches the twenty entries filled in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are resource ids from R.layout and values are the local numbers above; a layout left
    // out here never reaches the switch, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item, LAYOUT_ACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action, LAYOUT_DIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_esr_actions_request, LAYOUT_DIALOGESRACTIONSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_esr_identity_request, LAYOUT_DIALOGESRIDENTITYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esr_action_item, LAYOUT_ESRACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, LAYOUT_FRAGMENTCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_markets, LAYOUT_FRAGMENTMARKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_address, LAYOUT_FRAGMENTSCANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_token_amount, LAYOUT_FRAGMENTSENDTOKENAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap, LAYOUT_FRAGMENTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_amount, LAYOUT_FRAGMENTWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar, LAYOUT_LAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keypad, LAYOUT_LAYOUTKEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item, LAYOUT_MARKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.token_item, LAYOUT_TOKENITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Resolves the resource id to a local number; for example, R.layout.fragment_pin resolves to
    // 9, which selects the LAYOUT_FRAGMENTPIN case, and an id that is not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table get the tag check; for any other id the method skips
    // straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before the switch, with a
      // RuntimeException instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONITEM: {
          // The tag has to equal this exact string; a tag for another layout, or with another
          // suffix, falls through to the exception, which reports the tag it received.
          if ("layout/action_item_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTION: {
          if ("layout/dialog_action_0".equals(tag)) {
            return new DialogActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGESRACTIONSREQUEST: {
          if ("layout/dialog_esr_actions_request_0".equals(tag)) {
            return new DialogEsrActionsRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_esr_actions_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGESRIDENTITYREQUEST: {
          if ("layout/dialog_esr_identity_request_0".equals(tag)) {
            return new DialogEsrIdentityRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_esr_identity_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSFER: {
          if ("layout/dialog_transfer_0".equals(tag)) {
            return new DialogTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ESRACTIONITEM: {
          if ("layout/esr_action_item_0".equals(tag)) {
            return new EsrActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esr_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPIN: {
          if ("layout/fragment_create_pin_0".equals(tag)) {
            return new FragmentCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETS: {
          if ("layout/fragment_markets_0".equals(tag)) {
            return new FragmentMarketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_markets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANADDRESS: {
          if ("layout/fragment_scan_address_0".equals(tag)) {
            return new FragmentScanAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDTOKENAMOUNT: {
          if ("layout/fragment_send_token_amount_0".equals(tag)) {
            return new FragmentSendTokenAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_token_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWAP: {
          if ("layout/fragment_swap_0".equals(tag)) {
            return new FragmentSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWAMOUNT: {
          if ("layout/fragment_withdraw_amount_0".equals(tag)) {
            return new FragmentWithdrawAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMBAR: {
          if ("layout/layout_bottom_bar_0".equals(tag)) {
            return new LayoutBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYPAD: {
          if ("layout/layout_keypad_0".equals(tag)) {
            return new LayoutKeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keypad is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKETITEM: {
          if ("layout/market_item_0".equals(tag)) {
            return new MarketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for market_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOKENITEM: {
          if ("layout/token_item_0".equals(tag)) {
            return new TokenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for token_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; null tells the caller this mapper does
    // not handle the layout, so another mapper can be asked, such as the one from
    // collectDependencies.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, which takes the root views as an array; it either returns
   * null or throws, and never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; for a known layout with an untagged first view
      // this throws, and otherwise control falls through to null because no layout here has a
      // multi-root case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the table above: it turns a root view tag back into its R.layout id, and returns 0
   * for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap gives null for a tag it does not hold, and that null becomes 0; for example,
    // "layout/token_item_0" gives R.layout.token_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, for example 10 gives "quantity"; SparseArray.get
   * returns null for an id outside 0 to 13.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library is the only dependency
    // listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder: Java initializes it, and fills its table, only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the fourteen ids, and each key and name must match the constant of the
     * same name in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "balanceStr");
      sKeys.put(3, "currencyBalanceStr");
      sKeys.put(4, "fromAccount");
      sKeys.put(5, "keysEnabled");
      sKeys.put(6, "marketTokenPrice");
      sKeys.put(7, "memo");
      sKeys.put(8, "priceChangeColor");
      sKeys.put(9, "protonESR");
      sKeys.put(10, "quantity");
      sKeys.put(11, "selectedTab");
      sKeys.put(12, "toAccount");
      sKeys.put(13, "tokenCurrencyBalance");
    }
  }

  /**
   * Nested static holder used only by getLayoutId, so its map is filled on the first tag lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key here must be the same string that the matching case in getDataBinder compares
     * against, or a tag that passes one lookup would fail the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/action_item_0", R.layout.action_item);
      sKeys.put("layout/dialog_action_0", R.layout.dialog_action);
      sKeys.put("layout/dialog_esr_actions_request_0", R.layout.dialog_esr_actions_request);
      sKeys.put("layout/dialog_esr_identity_request_0", R.layout.dialog_esr_identity_request);
      sKeys.put("layout/dialog_transfer_0", R.layout.dialog_transfer);
      sKeys.put("layout/esr_action_item_0", R.layout.esr_action_item);
      sKeys.put("layout/fragment_create_pin_0", R.layout.fragment_create_pin);
      sKeys.put("layout/fragment_markets_0", R.layout.fragment_markets);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_scan_address_0", R.layout.fragment_scan_address);
      sKeys.put("layout/fragment_send_token_amount_0", R.layout.fragment_send_token_amount);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_swap_0", R.layout.fragment_swap);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_withdraw_amount_0", R.layout.fragment_withdraw_amount);
      sKeys.put("layout/layout_bottom_bar_0", R.layout.layout_bottom_bar);
      sKeys.put("layout/layout_keypad_0", R.layout.layout_keypad);
      sKeys.put("layout/market_item_0", R.layout.market_item);
      sKeys.put("layout/token_item_0", R.layout.token_item);
    }
  }
}
