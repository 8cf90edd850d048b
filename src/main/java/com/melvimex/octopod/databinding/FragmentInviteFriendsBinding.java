/*
 * Finds the invite-friends screen's referral-code text and its six action views once in the given
 * root. This binding wires nothing, so the fragment sets their text and click handlers itself.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_invite_friends, written as the data-binding generator would make it.
 */
public class FragmentInviteFriendsBinding extends ViewDataBinding {

    public final TextView txtMyReferralCode;
    /**
     * All six actions are typed as TextView despite their img prefix, so the layout must declare
     * them as TextView or a subclass for the lookups to succeed.
     */
    public final TextView imgCopyMyReferralCode;
    public final TextView imgFacebookShare;
    public final TextView imgWhatsAppShare;
    public final TextView imgMail;
    public final TextView imgSMS;
    public final TextView imgContacts;

    private FragmentInviteFriendsBinding(View root) {
        super(root);
        txtMyReferralCode = root.findViewById(R.id.txtMyReferralCode);
        imgCopyMyReferralCode = root.findViewById(R.id.imgCopyMyReferralCode);
        imgFacebookShare = root.findViewById(R.id.imgFacebookShare);
        imgWhatsAppShare = root.findViewById(R.id.imgWhatsAppShare);
        imgMail = root.findViewById(R.id.imgMail);
        imgSMS = root.findViewById(R.id.imgSMS);
        imgContacts = root.findViewById(R.id.imgContacts);
    }

    public static FragmentInviteFriendsBinding bind(View view) {
        return new FragmentInviteFriendsBinding(view);
    }
}
