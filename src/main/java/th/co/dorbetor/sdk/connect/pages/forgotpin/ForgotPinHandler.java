/*
 * Adapts a two-argument callback that takes a View and a Boolean into a call on one of two screen
 * classes, chosen by the int mode fixed at construction. Mode 0 forwards the stored handler, the
 * view and the flag to a static ForgotPinActivity method. Every other mode forwards the same three
 * values to a static BindCreditCardActivity method, and the result is cast to Unit.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin;

import android.view.View;

import k.c.c.e.o.ClientTransactionHandler;
import k.c.c.e.o.KeyGenerator;
import k.c.c.e.o.WindowId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import th.co.dorbetor.sdk.creditcard.BindCreditCardActivity;

public final class ForgotPinHandler implements Function2 {
    public final ClientTransactionHandler handler;
    public final int mode;

    public ForgotPinHandler(ClientTransactionHandler clientTransactionHandler, int mode) {
        this.mode = mode;
        this.handler = clientTransactionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClientTransactionHandler clientTransactionHandler = this.handler;
        int i = this.mode;
        // A first argument that is not a View, or a second that is not a Boolean, throws
        // ClassCastException here; a null second argument throws NullPointerException when it is
        // unboxed.
        View view = (View) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // The mode selects which screen handles the view event
        switch (i) {
            case 0: {
                int initToken = ForgotPinActivity.initToken;
                Object[] args = {clientTransactionHandler, view, Boolean.valueOf(booleanValue)};
                // The three locals take the first three KeyGenerator.FrameAnalyzer results, and a
                // fourth call is made later inside the argument list, so the call order is first,
                // second, third, fourth whatever positions the values land in.
                int first = KeyGenerator.FrameAnalyzer();
                int second = KeyGenerator.FrameAnalyzer();
                int third = KeyGenerator.FrameAnalyzer();
                // If the static call returns anything other than a Unit, the cast throws
                // ClassCastException.
                return (Unit) ForgotPinActivity.BuildConfig(first, second, args, -1967978622, 1967978623,
                        KeyGenerator.FrameAnalyzer(), third);
            }
            // Every mode other than 0 comes here, negative values included.
            default: {
                BindCreditCardActivity.Companion companion = BindCreditCardActivity.Companion;
                Object[] args = {clientTransactionHandler, view, Boolean.valueOf(booleanValue)};
                int first = WindowId.TaskDescription.FrameAnalyzer();
                int second = WindowId.TaskDescription.FrameAnalyzer();
                return (Unit) BindCreditCardActivity.attemptAnalyze(738787503,
                        WindowId.TaskDescription.FrameAnalyzer(), second, -738787493, first,
                        WindowId.TaskDescription.FrameAnalyzer(), args);
            }
        }
    }
}
