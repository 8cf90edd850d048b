/*
 * View lookups for the home activity's drawer. bind wraps an already inflated root, looks up each
 * header, menu row, arrow and version view once, and keeps it in a public final field. The binding
 * holds no variables and sets no listeners, so ActivityHome fills the texts and images and wires
 * the clicks itself.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of activity_home, written as the data-binding generator would make it: the drawer's
 * header, rows, arrows and version texts that ActivityHome uses.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public final View layoutProfile;
    public final TextView textviewUserName;
    public final ImageView imageviewCover;
    public final ImageView imageviewProfilePic;
    public final RelativeLayout rlInviteMenu;
    public final RelativeLayout rlSettingsMenu;
    public final RelativeLayout rlPrivacyPolicyMenu;
    public final RelativeLayout rlSuggestedMenu;
    public final RelativeLayout rlHelpMenu;
    public final RelativeLayout rlLogoutMenu;
    /**
     * Typed only as View, so callers can use View methods such as visibility and click listeners
     * on them without a cast.
     */
    public final View viewInvite;
    public final View viewSuggested;
    public final ImageView imgArrowInvite;
    public final ImageView imgArrowSettings;
    public final ImageView imgArrowPrivacyPolicy;
    public final ImageView imgArrowSuggested;
    public final ImageView imgArrowHelp;
    /**
     * The three version texts are only looked up here; their content and visibility are set by the
     * activity.
     */
    public final TextView txtVersion;
    public final TextView txtUpdateAvailable;
    public final TextView txtDownloadNow;

    /**
     * Each lookup runs once, at bind time. If an id is missing from the inflated layout,
     * findViewById returns null and that field stays null, which fails only when the field is
     * used.
     */
    private ActivityHomeBinding(View root) {
        super(root);
        layoutProfile = root.findViewById(R.id.layoutProfile);
        textviewUserName = root.findViewById(R.id.textviewUserName);
        imageviewCover = root.findViewById(R.id.imageviewCover);
        imageviewProfilePic = root.findViewById(R.id.imageviewProfilePic);
        rlInviteMenu = root.findViewById(R.id.rlInviteMenu);
        rlSettingsMenu = root.findViewById(R.id.rlSettingsMenu);
        rlPrivacyPolicyMenu = root.findViewById(R.id.rlPrivacyPolicyMenu);
        rlSuggestedMenu = root.findViewById(R.id.rlSuggestedMenu);
        rlHelpMenu = root.findViewById(R.id.rlHelpMenu);
        rlLogoutMenu = root.findViewById(R.id.rlLogoutMenu);
        viewInvite = root.findViewById(R.id.viewInvite);
        viewSuggested = root.findViewById(R.id.viewSuggested);
        imgArrowInvite = root.findViewById(R.id.imgArrowInvite);
        imgArrowSettings = root.findViewById(R.id.imgArrowSettings);
        imgArrowPrivacyPolicy = root.findViewById(R.id.imgArrowPrivacyPolicy);
        imgArrowSuggested = root.findViewById(R.id.imgArrowSuggested);
        imgArrowHelp = root.findViewById(R.id.imgArrowHelp);
        txtVersion = root.findViewById(R.id.txtVersion);
        txtUpdateAvailable = root.findViewById(R.id.txtUpdateAvailable);
        txtDownloadNow = root.findViewById(R.id.txtDownloadNow);
    }

    /**
     * Takes a view that is already inflated; there is no inflate helper here, so the caller
     * inflates activity_home and passes its root.
     */
    public static ActivityHomeBinding bind(View view) {
        return new ActivityHomeBinding(view);
    }
}
