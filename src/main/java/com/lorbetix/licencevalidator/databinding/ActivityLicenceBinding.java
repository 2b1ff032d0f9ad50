/*
 * Keeps the preview card texts and colours of the licence activity in step with two text inputs,
 * one for date of birth and one for licence number. The constructor resolves the views through
 * mapBindings, sets dirty bit 0x4 and requests a rebind. The first executeBindings() pass attaches
 * a text watcher to each input and paints every bound view. After that, each edit calls the
 * matching InverseBindingListener, which ORs in 0x1 or 0x2 and requests another pass that
 * refreshes only the views tied to that input. mDirtyFlags is shared between the callbacks and the
 * binding pass and is guarded by this object's monitor.
 */
package com.lorbetix.licencevalidator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.lorbetix.licencevalidator.PTMonoTextView;
import com.lorbetix.licencevalidator.R;
import com.lorbetix.licencevalidator.WrapContentHeightViewPager;

public final class ActivityLicenceBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 9 to 32. Slots 1 to 8 are not listed here; they hold the eight
     * views whose tags the constructor clears and whose text or colour executeBindings() writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Marks the date of birth input as changed (dirty flag 0x1)
    private InverseBindingListener mDobCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks the outer binding rather than this inner object, so it shares the monitor used
            // by executeBindings() and hasPendingBindings(). The bit is ORed in, so a pending 0x2
            // or 0x4 survives.
            synchronized (ActivityLicenceBinding.this) {
                mDirtyFlags |= 0x1;
            }
            requestRebind();
        }
    };

    public final LinearLayout adContainer;
    public final CardView blueCard;
    public final CardView grayCard;
    public final PTMonoTextView cardHolderLabel;
    public final PTMonoTextView dobDateLabel;
    public final TextInputEditText dobInput;
    public final TextInputLayout dobInputLayout;
    public final PTMonoTextView dobLabel2;
    public final PTMonoTextView expiredDateLabel;
    public final PTMonoTextView expiredDateValue;
    public final PTMonoTextView firstIssuanceData;
    public final PTMonoTextView firstIssuanceTxt;
    public final PTMonoTextView firstIssuanceValue;
    public final PTMonoTextView licenceNumberText;
    public final PTMonoTextView licenceNumberLabel;
    public final PTMonoTextView licenceNumberLabel2;
    public final PTMonoTextView statusLabel;
    public final PTMonoTextView dobText2;
    public final TextInputEditText licenceNumberInput;
    public final PTMonoTextView licenseLabel;
    public final PTMonoTextView cardNumberText;
    public final PTMonoTextView cardNumberLabel;
    private final CoordinatorLayout rootLayout;
    public final ImageView helpBlueIcon;
    public final ImageView helpGrayIcon;
    public final ImageView lockIcon;
    public final ProgressBar progressCircle;
    public final ProgressBar progressHorizontal;
    public final Space space;

    public final TextInputLayout licenceNumberInputLayout;
    public final Toolbar toolbar;
    public final TextView secureSubmissionLabel;
    public final WrapContentHeightViewPager viewPager;
    // Marks the licence number input as changed (dirty flag 0x2)
    private InverseBindingListener mLicenceNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Uses the same outer lock and OR as the date of birth callback, so both edits can be
            // pending at once and are handled in one pass.
            synchronized (ActivityLicenceBinding.this) {
                mDirtyFlags |= 0x2;
            }
            requestRebind();
        }
    };

    /**
     * Starts with every bit set and is replaced in the constructor. The text watcher callbacks may
     * OR in bits while a pass is running, so every access holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.card_blue, 10);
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
        sViewsWithIds.put(R.id.view_pager, 22);
        sViewsWithIds.put(R.id.input_layout_licence_number, 23);
        sViewsWithIds.put(R.id.input_edit_licence_number, 24);
        sViewsWithIds.put(R.id.input_layout_DOB, 25);
        sViewsWithIds.put(R.id.input_edit_DOB, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.progress_circle, 28);
        sViewsWithIds.put(R.id.icon_lock, 29);
        sViewsWithIds.put(R.id.ad, 30);
        sViewsWithIds.put(R.id.progress_horizontal, 31);
        sViewsWithIds.put(R.id.label_secure_submission, 32);
    }

    private ActivityLicenceBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        super(bindingComponent, bindingRoot);
        // The 33 slots are the root at 0, eight views at 1 to 8, and the 24 ids registered above
        // at 9 to 32.
        final Object[] bindings = mapBindings(bindingComponent, bindingRoot, 33, sIncludes, sViewsWithIds);
        this.adContainer = (LinearLayout) bindings[30];
        this.blueCard = (CardView) bindings[10];
        this.grayCard = (CardView) bindings[12];
        this.cardHolderLabel = (PTMonoTextView) bindings[19];
        this.dobDateLabel = (PTMonoTextView) bindings[7];
        // Each view in slots 1 to 8 has its tag cleared once it is found. These are exactly the
        // views executeBindings() sets text or colour on.
        this.dobDateLabel.setTag(null);
        this.dobInput = (TextInputEditText) bindings[26];
        this.dobInputLayout = (TextInputLayout) bindings[25];
        this.dobLabel2 = (PTMonoTextView) bindings[18];
        this.expiredDateLabel = (PTMonoTextView) bindings[6];
        this.expiredDateLabel.setTag(null);
        this.expiredDateValue = (PTMonoTextView) bindings[8];
        this.expiredDateValue.setTag(null);
        this.cardNumberText = (PTMonoTextView) bindings[3];
        this.cardNumberText.setTag(null);
        this.cardNumberLabel = (PTMonoTextView) bindings[1];
        this.cardNumberLabel.setTag(null);
        this.dobText2 = (PTMonoTextView) bindings[17];
        this.firstIssuanceData = (PTMonoTextView) bindings[15];
        this.firstIssuanceTxt = (PTMonoTextView) bindings[16];
        this.firstIssuanceValue = (PTMonoTextView) bindings[5];
        this.firstIssuanceValue.setTag(null);
        this.licenceNumberInput = (TextInputEditText) bindings[24];
        this.licenceNumberLabel = (PTMonoTextView) bindings[4];
        this.licenceNumberLabel.setTag(null);
        this.licenceNumberText = (PTMonoTextView) bindings[2];
        this.licenceNumberText.setTag(null);
        this.licenceNumberInputLayout = (TextInputLayout) bindings[23];
        this.helpBlueIcon = (ImageView) bindings[11];
        this.helpGrayIcon = (ImageView) bindings[21];
        this.lockIcon = (ImageView) bindings[29];
        this.licenceNumberLabel2 = (PTMonoTextView) bindings[13];
        this.statusLabel = (PTMonoTextView) bindings[20];
        this.licenseLabel = (PTMonoTextView) bindings[14];
        // Slot 0 is the root that bind() checked, and its layout tag is cleared too.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressCircle = (ProgressBar) bindings[28];
        this.progressHorizontal = (ProgressBar) bindings[31];
        this.space = (Space) bindings[27];
        this.toolbar = (Toolbar) bindings[9];
        this.secureSubmissionLabel = (TextView) bindings[32];
        this.viewPager = (WrapContentHeightViewPager) bindings[22];
        setRootTag(bindingRoot);

        synchronized (this) {
            // Only 0x4 is set. Both the 0x5 and 0x6 tests include that bit, so the first pass of
            // executeBindings() fills every view and attaches both callbacks.
            mDirtyFlags = 0x4L;
        }

        // Requests the first pass, which attaches the watchers. Until it runs, edits to the inputs
        // reach neither callback.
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
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen in one locked step. An edit arriving during the
            // rest of this method therefore sets a fresh bit and triggers another pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults stand when the matching branch is skipped. The setters below are guarded
        // by the same masks, so a default never reaches a view.
        int cardNumberTextColor = 0;
        int licenceNumberLabelColor = 0;
        boolean dateOfBirthEmpty = false;
        int cardNumberLabelColor = 0;
        boolean licenceNumberEmpty = false;
        int licenceNumberTextColor;
        Editable dobEditable;
        int expiredDateLabelColor;
        int dobDateLabelColor;
        int expiredDateValueColor;
        int firstIssuanceValueColor;

        // 0x1: date of birth input changed, 0x4: initial binding
        if ((dirtyFlags & 0x5L) != 0L) {
            // A null Editable leaves dob null and dateOfBirthEmpty false. In that case the
            // light_gray colours apply and expiredDateLabel is given null text.
            dobEditable = dobInput.getText();
            String dob;
            if (dobEditable != null) {
                dob = dobEditable.toString();
            } else {
                dob = null;
            }
            if (dob != null) {
                dateOfBirthEmpty = dob.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (dateOfBirthEmpty) {
                    dirtyFlags = 0x100L | dirtyFlags | 0x400L | 0x4000L | 0x40000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags = 0x80L | dirtyFlags | 0x200L | 0x2000L | 0x20000L | 0x80000L | 0x200000L;
                }
            }
            // Five views follow the date of birth input: dobDateLabel, licenceNumberText,
            // expiredDateLabel, expiredDateValue and firstIssuanceValue. They are
            // translucent_white while the input is empty and light_gray once it has text; typing a
            // single digit switches all five to light_gray on the next pass.
            dobDateLabelColor = dateOfBirthEmpty ? getColorFromResource(dobDateLabel, R.color.translucent_white) : getColorFromResource(dobDateLabel, R.color.light_gray);
            licenceNumberTextColor = dateOfBirthEmpty ? getColorFromResource(licenceNumberText, R.color.translucent_white) : getColorFromResource(licenceNumberText, R.color.light_gray);
            expiredDateLabelColor = dateOfBirthEmpty ? getColorFromResource(expiredDateLabel, R.color.translucent_white) : getColorFromResource(expiredDateLabel, R.color.light_gray);
            expiredDateValueColor = dateOfBirthEmpty ? getColorFromResource(expiredDateValue, R.color.translucent_white) : getColorFromResource(expiredDateValue, R.color.light_gray);
            firstIssuanceValueColor = dateOfBirthEmpty ? getColorFromResource(firstIssuanceValue, R.color.translucent_white) : getColorFromResource(firstIssuanceValue, R.color.light_gray);
        } else {
            licenceNumberTextColor = 0;
            dobEditable = null;
            expiredDateLabelColor = 0;
            dateOfBirthEmpty = false;
            dobDateLabelColor = 0;
            expiredDateValueColor = 0;
            firstIssuanceValueColor = 0;
        }

        Editable licenceNumberEditable;
        // 0x2: licence number input changed, 0x4: initial binding
        if ((dirtyFlags & 0x6L) != 0L) {
            // A null Editable is handled as in the date of birth branch: it counts as not empty
            // and leads to null label text.
            licenceNumberEditable = licenceNumberInput.getText();
            String licenceNumber;
            if (licenceNumberEditable != null) {
                licenceNumber = licenceNumberEditable.toString();
            } else {
                licenceNumber = null;
            }
            if (licenceNumber != null) {
                licenceNumberEmpty = licenceNumber.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (licenceNumberEmpty) {
                    dirtyFlags = 0x10000L | (0x10L | dirtyFlags | 0x40L | 0x1000L);
                } else {
                    dirtyFlags = 0x8000L | (0x8L | dirtyFlags | 0x20L | 0x800L);
                }
            }
            // Three views follow the licence number input under the same translucent_white or
            // light_gray rule: cardNumberText, licenceNumberLabel and cardNumberLabel.
            cardNumberTextColor = licenceNumberEmpty ? getColorFromResource(cardNumberText, R.color.translucent_white) : getColorFromResource(cardNumberText, R.color.light_gray);
            licenceNumberLabelColor = licenceNumberEmpty ? getColorFromResource(licenceNumberLabel, R.color.translucent_white) : getColorFromResource(licenceNumberLabel, R.color.light_gray);
            cardNumberLabelColor = licenceNumberEmpty ? getColorFromResource(cardNumberLabel, R.color.translucent_white) : getColorFromResource(cardNumberLabel, R.color.light_gray);
        } else {
            licenceNumberEditable = null;
            licenceNumberEmpty = false;
        }

        // While the date of birth input is empty, expiredDateLabel shows the label_expired_date
        // string; otherwise it shows the typed Editable itself. For example, typing 12 makes the
        // label read 12 after the next pass.
        CharSequence expiredDateText = (dirtyFlags & 0x5L) != 0L
                ? (dateOfBirthEmpty ? expiredDateLabel.getResources().getString(R.string.label_expired_date) : dobEditable)
                : null;
        // The same rule applies to cardNumberLabel: it shows the label_card_number string while
        // the licence number is empty and the typed text otherwise.
        CharSequence cardNumberLabelText = (dirtyFlags & 0x6L) != 0L
                ? (licenceNumberEmpty ? cardNumberLabel.getResources().getString(R.string.label_card_number) : licenceNumberEditable)
                : null;

        // Watchers are attached only on the first pass. Only the constructor sets 0x4, and the
        // callbacks set just 0x1 or 0x2, so no watcher is added again.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.dobInput, this.mDobCallback);
            TextViewBindingAdapter.setTextWatcher(this.licenceNumberInput, this.mLicenceNumberCallback);
        }
        // The date of birth views are written only when 0x1 or 0x4 was set, so editing the licence
        // number alone leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.firstIssuanceValue.setTextColor(firstIssuanceValueColor);
            this.licenceNumberText.setTextColor(licenceNumberTextColor);
            this.dobDateLabel.setTextColor(dobDateLabelColor);
            TextViewBindingAdapter.setText(this.expiredDateLabel, expiredDateText);
            this.expiredDateLabel.setTextColor(expiredDateLabelColor);
            this.expiredDateValue.setTextColor(expiredDateValueColor);
        }
        // The licence number views follow the same pattern: only 0x2 or 0x4 refreshes them.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.licenceNumberLabel.setTextColor(licenceNumberLabelColor);
            this.cardNumberText.setTextColor(cardNumberTextColor);
            TextViewBindingAdapter.setText(this.cardNumberLabel, cardNumberLabelText);
            this.cardNumberLabel.setTextColor(cardNumberLabelColor);
        }
    }

    /**
     * Accepts only a root tagged with this layout's exact tag string and otherwise throws a
     * RuntimeException naming the tag it found. Each call returns a new binding.
     */
    public static ActivityLicenceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_licence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLicenceBinding(bindingComponent, view);
    }
}
