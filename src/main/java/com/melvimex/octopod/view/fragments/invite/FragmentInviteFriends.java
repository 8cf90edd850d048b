/*
 * Shows the user's referral code and offers several ways to share an invite message ending in that
 * code: a link share dialog, a messaging app, email, SMS, the contact list screen and a clipboard
 * copy. The code is read once from the stored user info in onCreateView. Each share handler
 * appends it to the same string resource. If no user info is stored, referralCode stays null, and
 * Java string concatenation then appends the text "null".
 */
package com.melvimex.octopod.view.fragments.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentInviteFriendsBinding;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.Utils;

import java.util.Objects;

public class FragmentInviteFriends extends BaseFragment {

    /**
     * A new dialog is built on each click, bound to the hosting activity.
     */
    private ShareDialog shareDialog;
    private String referralCode;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentInviteFriendsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_friends, container, false);
        setTitle("Invite");

        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (beanUserInfo != null) {
            referralCode = beanUserInfo.getProfileReferralCode();
        }
        // Shows the code read above, or empty text when no user info was found.
        mBinding.txtMyReferralCode.setText(referralCode);

        mBinding.imgFacebookShare.setOnClickListener(v -> {
            // When link content cannot be shown, the click does nothing.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setQuote(getString(R.string.txt_invite_message_referral) + referralCode)
                        .setContentUrl(Uri.parse("http://invite.example/link"))
                        .build();
                shareDialog = new ShareDialog(activityMain);
                shareDialog.show(linkContent);
            }
        });

        mBinding.imgWhatsAppShare.setOnClickListener(v -> {
            // The primary package is tried first, then the business variant, and a snackbar
            // appears only when neither is installed. setPackage pins the intent to that app, so
            // no chooser appears.
            boolean isAppInstalled = isAppInstalled("com.whatsapp");
            if (isAppInstalled) {
                Intent intent = new Intent();
                intent.setPackage("com.whatsapp");
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_invite_message_referral) + referralCode);
                intent.setType("text/plain");
                startActivity(intent);
            } else {
                boolean isBusinessAppInstalled = isAppInstalled("com.whatsapp.w4b");
                if (isBusinessAppInstalled) {
                    Intent intent = new Intent();
                    intent.setPackage("com.whatsapp.w4b");
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_invite_message_referral) + referralCode);
                    intent.setType("text/plain");
                    startActivity(intent);
                } else {
                    Utils.showSnackBar(mBinding.imgWhatsAppShare.getRootView(), "Please install Whatsapp Application");
                }
            }
        });

        mBinding.imgMail.setOnClickListener(v -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the
            // user fills in the recipient.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, "");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Join Octopod");
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_invite_message_referral) + referralCode);

            // When no email app can handle the intent, the click does nothing.
            if (emailIntent.resolveActivity(activityMain.getPackageManager()) != null) {
                startActivity(emailIntent);
            }
        });

        mBinding.imgSMS.setOnClickListener(v -> {
            // The default SMS package can be null. In that case the intent is left unpinned, and
            // any app that accepts plain-text ACTION_SEND can handle it.
            final String defSmsApp = Telephony.Sms.getDefaultSmsPackage(activityMain);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, activityMain.getString(R.string.txt_invite_message_referral) + referralCode);
            if (defSmsApp != null) {
                intent.setPackage(defSmsApp);
            }

            activityMain.startActivity(intent);
        });

        mBinding.imgContacts.setOnClickListener(v -> {
            FragmentInviteContactList fragmentInviteContactList = new FragmentInviteContactList();
            // Adding the screen to the back stack lets Back return to this one.
            activityMain.pushFragmentAndAddToBackStack(fragmentInviteContactList);
        });

        mBinding.imgCopyMyReferralCode.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activityMain.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Referral Code Copied", referralCode);
            // requireNonNull throws a NullPointerException if the clipboard service is not
            // available.
            Objects.requireNonNull(clipboard).setPrimaryClip(clip);
            Toast.makeText(activityMain, "Referral Code copied to ClipBoard", Toast.LENGTH_LONG).show();
        });

        Utils.setFirebaseAnalyticsName(activityMain, "Invite Friends");

        return mBinding.getRoot();
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package the package manager cannot
     * find, and that exception is mapped to false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = activityMain.getPackageManager();
        boolean installed;
        try {
            pm.getApplicationInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
