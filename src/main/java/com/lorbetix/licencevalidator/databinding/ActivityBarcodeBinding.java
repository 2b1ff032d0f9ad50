/*
 * Binds the barcode activity layout to typed view fields and holds no data values of its own. The
 * constructor looks up every view once through mapBindings, using the static id-to-slot table, and
 * stores each in a final field. It then marks the binding dirty and requests a rebind.
 * executeBindings() only clears that dirty state, so no view is ever written by this class.
 * Instances come only from bind(), which checks the root's layout tag first.
 */
package com.lorbetix.licencevalidator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorbetix.licencevalidator.PTMonoTextView;
import com.lorbetix.licencevalidator.R;

public final class ActivityBarcodeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array returned by mapBindings. The static block
     * below fills slots 1 to 25 once, and the table is not changed afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout adContainer;
    public final CardView blueCard;
    public final CardView grayCard;
    public final PTMonoTextView cardHolderLabel;
    public final PTMonoTextView cardHolderText;
    public final PTMonoTextView dobLabel;
    public final PTMonoTextView dobLabel2;
    public final PTMonoTextView dobText;
    public final PTMonoTextView dobText2;
    public final PTMonoTextView firstIssuanceData;
    public final PTMonoTextView firstIssuanceLabel;
    public final PTMonoTextView firstIssuanceTxt;
    public final PTMonoTextView firstIssuanceValue;
    public final PTMonoTextView licenceNumberLabel;
    public final PTMonoTextView licenceNumberLabel2;
    public final PTMonoTextView licenceNumberText;
    public final ImageView helpBlueIcon;
    public final ImageView helpGrayIcon;
    public final ImageView lockIcon;
    public final PTMonoTextView statusLabel;
    public final PTMonoTextView statusText;
    public final PTMonoTextView licenseLabel;
    private final CoordinatorLayout rootLayout;
    public final ProgressBar progressCircle;
    public final Toolbar toolbar;
    public final TextView secureSubmissionLabel;

    /**
     * Starts with every bit set, and the constructor overwrites it with 0x1 before the first
     * rebind. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_blue, 2);
        sViewsWithIds.put(R.id.text_licence_number, 3);
        sViewsWithIds.put(R.id.label_licence_number, 4);
        sViewsWithIds.put(R.id.text_first_issuance, 5);
        sViewsWithIds.put(R.id.label_first_issuance, 6);
        sViewsWithIds.put(R.id.label_DOB, 7);
        sViewsWithIds.put(R.id.text_DOB, 8);
        sViewsWithIds.put(R.id.text_card_holder, 9);
        sViewsWithIds.put(R.id.text_status, 10);
        sViewsWithIds.put(R.id.icon_help_blue, 11);
        sViewsWithIds.put(R.id.card_gray, 12);
        sViewsWithIds.put(R.id.label_licence_number2, 13);
        sViewsWithIds.put(R.id.lblicense, 14);
        sViewsWithIds.put(R.id.firstIssuanceData, 15);
        sViewsWithIds.put(R.id.firstIssuancetxt, 16);
        sViewsWithIds.put(R.id.dobtext2, 17);
        sViewsWithIds.put(R.id.label_DOB2, 18);
        sViewsWithIds.put(R.id.label_card_holder, 19);
        sViewsWithIds.put(R.id.label_status, 20);
        sViewsWithIds.put(R.id.icon_help_gray, 21);
        sViewsWithIds.put(R.id.progress_circle, 22);
        sViewsWithIds.put(R.id.icon_lock, 23);
        sViewsWithIds.put(R.id.ad, 24);
        sViewsWithIds.put(R.id.label_secure_submission, 25);
    }

    private ActivityBarcodeBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        super(bindingComponent, bindingRoot);
        // The size 26 covers slot 0 for the root plus the 25 ids registered above. The casts below
        // pick each view out of its slot.
        final Object[] bindings = mapBindings(bindingComponent, bindingRoot, 26, sIncludes, sViewsWithIds);
        this.adContainer = (LinearLayout) bindings[24];
        this.blueCard = (CardView) bindings[2];
        this.grayCard = (CardView) bindings[12];
        this.cardHolderLabel = (PTMonoTextView) bindings[19];
        this.cardHolderText = (PTMonoTextView) bindings[9];
        this.dobLabel = (PTMonoTextView) bindings[7];
        this.dobLabel2 = (PTMonoTextView) bindings[18];
        this.dobText = (PTMonoTextView) bindings[8];
        this.dobText2 = (PTMonoTextView) bindings[17];
        this.firstIssuanceData = (PTMonoTextView) bindings[15];
        this.firstIssuanceLabel = (PTMonoTextView) bindings[6];
        this.firstIssuanceTxt = (PTMonoTextView) bindings[16];
        this.firstIssuanceValue = (PTMonoTextView) bindings[5];
        this.licenceNumberLabel = (PTMonoTextView) bindings[4];
        this.licenceNumberLabel2 = (PTMonoTextView) bindings[13];
        this.licenceNumberText = (PTMonoTextView) bindings[3];
        this.helpBlueIcon = (ImageView) bindings[11];
        this.helpGrayIcon = (ImageView) bindings[21];
        this.lockIcon = (ImageView) bindings[23];
        this.statusLabel = (PTMonoTextView) bindings[20];
        this.statusText = (PTMonoTextView) bindings[10];
        this.licenseLabel = (PTMonoTextView) bindings[14];
        // Slot 0 is the root view that was passed in, and its layout tag, already checked by
        // bind(), is cleared here.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressCircle = (ProgressBar) bindings[22];
        this.toolbar = (Toolbar) bindings[1];
        this.secureSubmissionLabel = (TextView) bindings[25];
        // Attaches this binding to the root view so the data-binding library can find it from that
        // view later.
        setRootTag(bindingRoot);
        // 0x1 is the only flag this class sets, so hasPendingBindings() reports true from here until
        // executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests the single pass whose only effect is clearing the flag set above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException naming the tag it found unless the tag is exactly this layout's
     * string. A null tag also fails, because equals is called on the literal. A matching view gets
     * a fresh binding each call, and no earlier one is reused.
     */
    public static ActivityBarcodeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_barcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBarcodeBinding(bindingComponent, view);
    }
}
