/*
 * Activity screen that lists earnings for the signed-in user. onCreate looks up the user id in the
 * local database and gives the recycler a vertical layout manager. It then binds a
 * ViewModelBurnCount as the layout's octoCash variable and asks it to fetch earnings for that id.
 * Tapping the back image finishes the activity.
 */
package com.melvimex.octopod.view.fragments.profile;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseActivity;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentBurnCountBinding;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.viewmodel.ViewModelBurnCount;

public class BurnCountFragment extends BaseActivity {
   private FragmentBurnCountBinding fragmentBurnCountBinding;
   private int userId = 0;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fragmentBurnCountBinding = DataBindingUtil.setContentView(this, R.layout.fragment_burn_count);
      BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(this));
      // Without a stored user, the earnings request is sent for user id 0.
      if (beanUserInfo != null) {
         userId = beanUserInfo.getUserId();
      }

      fragmentBurnCountBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      ViewModelBurnCount viewModelBurnCount = new ViewModelBurnCount(this);
      fragmentBurnCountBinding.setOctoCash(viewModelBurnCount);
      viewModelBurnCount.getRetrofitCallForOctoCashEarning(userId);
      fragmentBurnCountBinding.imgBack.setOnClickListener(view -> finish());
   }
}
