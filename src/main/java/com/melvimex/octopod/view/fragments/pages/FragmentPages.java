/*
 * Shows a list of pages fetched for the signed-in user, optionally narrowed by a type and relation
 * id taken from the arguments bundle. onCreateView reads the user id from the local database and
 * the bundle values, then hands them to ViewModelPages. That view model is bound to the layout,
 * with this fragment as the page click listener. A tapped page opens ScrollingProfileFragment for
 * that page and adds it to the back stack.
 */
package com.melvimex.octopod.view.fragments.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentPagesBinding;
import com.melvimex.octopod.interfaces.PagesResultCallBack;
import com.melvimex.octopod.response.PojoUserPages;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;
import com.melvimex.octopod.viewmodel.ViewModelPages;

public class FragmentPages extends BaseFragment implements PagesResultCallBack {

   private boolean shouldSetPageTitle = true;
   /**
    * Both ids stay 0 when there is no stored user or no RelationId argument, and 0 is then sent as
    * is in the request.
    */
   private int relationId = 0, userId = 0;
   private String type = "";

   public FragmentPages() {
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentPagesBinding fragmentPagesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pages,
            container, false);
      BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
      if (beanUserInfo != null) {
         userId = beanUserInfo.getUserId();
      }

      // With no arguments at all, the defaults hold: the title is set, relationId is 0 and type is
      // empty.
      Bundle bundle = getArguments();
      if (bundle != null) {
         // "SetNoTitle" false means the caller manages the title itself
         shouldSetPageTitle = bundle.getBoolean("SetNoTitle", true);
         relationId = bundle.getInt("RelationId", 0);
         type = bundle.getString("Type", "");
      }

      if (shouldSetPageTitle)
         setTitle("Pages");

      // Loads the loading drawable into the progress image through Glide, using the binding root
      // as the lifecycle context.
      Glide.with(fragmentPagesBinding.getRoot())
            .load(R.drawable.loading)
            .into(fragmentPagesBinding.imgLoadingProgress);

      ViewModelPages viewModelPages = new ViewModelPages(new LinearLayoutManager(activityMain,
            LinearLayoutManager.VERTICAL, false), activityMain);
      fragmentPagesBinding.setPages(viewModelPages);
      fragmentPagesBinding.setPageClickListener(this);
      // The request runs on each onCreateView, so the list is fetched again every time the view is
      // rebuilt.
      viewModelPages.getRetrofitCallForUserPages(userId, type, relationId);
      return fragmentPagesBinding.getRoot();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Shown again, it sets "Pages" unless SetNoTitle was false.
      if (!hidden && shouldSetPageTitle) {
         setTitle("Pages");
      }
   }

   @Override
   public void onPagesClicked(View view, int position, Object object) {
      // The cast expects the list to pass a PojoUserPages.PojoPages here; any other object throws
      // ClassCastException.
      PojoUserPages.PojoPages pojoPages = (PojoUserPages.PojoPages) object;
      Fragment fragment = new ScrollingProfileFragment();
      Bundle bundle = new Bundle();
      // Uses the same Type and RelationId keys this fragment reads, with Type fixed to Page and
      // the tapped page's id as the relation id.
      bundle.putString("Type", "Page");
      bundle.putInt("RelationId", pojoPages.getPageId());
      fragment.setArguments(bundle);
      activityMain.pushFragmentAndAddToBackStack(fragment);
   }

   @Override
   public void onDestroy() {
      // Calls AppDatabase.destroyInstance to pair with the getAppDatabase call made in
      // onCreateView.
      AppDatabase.destroyInstance();
      super.onDestroy();
   }
}
