/*
 * Shows the current user's galleries in a three-column grid and opens one gallery's images when a
 * cell is tapped. onCreateView reads optional arguments, looks up the stored user id and wires a
 * ViewModelGallery into the binding, with this fragment as click listener. It then asks the view
 * model to load galleries for the user id, type and relation id. onGalleryClick reads the tapped
 * entry from the view model's gallery list, so it depends on that load having filled the list.
 */
package com.melvimex.octopod.view.fragments.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentGallaryBinding;
import com.melvimex.octopod.interfaces.GalleryResultCallBack;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.viewmodel.ViewModelGallery;

public class FragmentGallery extends BaseFragment implements GalleryResultCallBack {

    /**
     * Stays 0 when no user info is stored, and that 0 is then sent with the gallery request.
     */
    private int userId = 0;
    private ViewModelGallery mViewModelGallery;

    private int relationId = 0;
    private String type = "";
    private boolean shouldSetPageTitle = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGallaryBinding fragmentGallaryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallary, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // The title is shown when the "SetNoTitle" value is true, which is also the default;
            // with no arguments the relation id stays 0 and the type stays empty.
            shouldSetPageTitle = args.getBoolean("SetNoTitle", true);
            relationId = args.getInt("RelationId", 0);
            type = args.getString("Type", "");

        }

        BeanUserInfo mBeanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (mBeanUserInfo != null) {
            userId = mBeanUserInfo.getUserId();
        }

        if (shouldSetPageTitle) {
            setTitle("Gallery");
        }

        // Three columns, vertical scrolling, not reversed.
        mViewModelGallery = new ViewModelGallery(new GridLayoutManager(activityMain, 3, GridLayoutManager.VERTICAL, false), activityMain);
        fragmentGallaryBinding.setGallary(mViewModelGallery);
        // Routes taps from the bound layout to onGalleryClick.
        fragmentGallaryBinding.setClickListener(this);

        mViewModelGallery.getRetrofitCallForUserGalleries(userId, type, relationId);

        return fragmentGallaryBinding.getRoot();
    }

    @Override
    public void onGalleryClick(View v, int position, Object object) {
        FragmentGalleryAlbum albumFragment = new FragmentGalleryAlbum();
        // The position indexes responGalleriesObservableList directly. The album fragment receives
        // only the gallery id, through setArugments rather than a Bundle.
        albumFragment.setArugments(mViewModelGallery.responGalleriesObservableList.get(position).getGalleryId());
        activityMain.pushFragmentAndAddToBackStack(albumFragment);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy; the next onCreateView reopens the database through
        // getAppDatabase.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
