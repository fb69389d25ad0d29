/*
 * Abstract data-binding class for the action_item row layout: it holds the row's five views as
 * final fields and two bindable variables, a token balance and an action, that together drive what
 * the row shows. Setting a variable goes through an abstract setter whose implementation records
 * the change and asks for a rebind, so views update on the next binding pass rather than at once.
 * The static inflate overloads create the row from R.layout.action_item, and bind wraps a view
 * that is already inflated; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.gardaren.protonwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gardaren.protonsdk.model.Action;
import com.gardaren.protonsdk.model.TokenCurrencyBalance;
import com.gardaren.protonwallet.R;

public abstract class ActionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final MaterialTextView amount;
    @NonNull
    public final MaterialTextView amountCurrency;
    @NonNull
    public final MaterialTextView date;
    @NonNull
    public final MaterialTextView name;
    /**
     * Supplies the token contract whose precision, symbol and USD rate are used to format the
     * row's amount texts; null leaves precision at 0, rate at 0.0 and symbol null.
     */
    @Bindable
    protected TokenCurrencyBalance mTokenCurrencyBalance;
    /**
     * Supplies the amount, display name, block time and account contact shown in the row.
     */
    @Bindable
    protected Action mAction;

    /**
     * The view arguments are already looked up by the subclass from the inflated layout; this
     * constructor only stores them.
     */
    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView actionIcon, MaterialTextView amount, MaterialTextView amountCurrency,
        MaterialTextView date, MaterialTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.date = date;
        this.name = name;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass, not during this call.
     */
    public abstract void setTokenCurrencyBalance(@Nullable TokenCurrencyBalance tokenCurrencyBalance);

    /**
     * Returns the last value passed to the setter, including null.
     */
    @Nullable
    public TokenCurrencyBalance getTokenCurrencyBalance() {
        return mTokenCurrencyBalance;
    }

    public abstract void setAction(@Nullable Action action);

    @Nullable
    public Action getAction() {
        return mAction;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.action_item into root as asked and returns the
        // generated binding for it, which is cast to this abstract type.
        return ((ActionItemBinding)ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component));
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the row is returned detached and
        // the caller must add it to a parent itself.
        return ((ActionItemBinding)ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component));
    }

    public static ActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an action_item layout, since the binding is looked up for
        // that layout id.
        return (ActionItemBinding)bind(component, view, R.layout.action_item);
    }
}
