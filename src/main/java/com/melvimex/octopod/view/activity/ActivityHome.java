package com.melvimex.octopod.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseActivity;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.BeanUserPermission;
import com.melvimex.octopod.databinding.ActivityHomeBinding;
import com.melvimex.octopod.request.PojoRequestChatUsers;
import com.melvimex.octopod.request.PojoRequestLogout;
import com.melvimex.octopod.response.PojoCategoryFeeds;
import com.melvimex.octopod.response.PojoLogout;
import com.melvimex.octopod.response.PojoUnreadCount;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.auth.ActivityUserCredentials;
import com.melvimex.octopod.view.chat.FragmentChat;
import com.melvimex.octopod.view.chat.FragmentChatGroup;
import com.melvimex.octopod.view.chat.MainChatFragment;
import com.melvimex.octopod.view.fragments.academics.AcademyFragment;
import com.melvimex.octopod.view.fragments.alert.FragmentNotification;
import com.melvimex.octopod.view.fragments.almanac.AlmanacFragment;
import com.melvimex.octopod.view.fragments.askquestions.QuestionsListFragment;
import com.melvimex.octopod.view.fragments.assignment.FragmentCreateAssignment;
import com.melvimex.octopod.view.fragments.assignment.FragmentFacultyViewAssignment;
import com.melvimex.octopod.view.fragments.assignment.FragmentStuAssView;
import com.melvimex.octopod.view.fragments.assignment.FragmentSubWiseAssignment;
import com.melvimex.octopod.view.fragments.contest.FragmentContestDetail;
import com.melvimex.octopod.view.fragments.event.EventFragment;
import com.melvimex.octopod.view.fragments.event.FragmentAddAnnouncement;
import com.melvimex.octopod.view.fragments.event.FragmentUserEventDetail;
import com.melvimex.octopod.view.fragments.event.HolidayFragment;
import com.melvimex.octopod.view.fragments.examtimetable.FragmentExamSchedule;
import com.melvimex.octopod.view.fragments.explore.FragmentExplore;
import com.melvimex.octopod.view.fragments.explore.FragmentExploreDetails;
import com.melvimex.octopod.view.fragments.explore.FragmentExplorePDF;
import com.melvimex.octopod.view.fragments.explore.FragmentExploreSubCategory;
import com.melvimex.octopod.view.fragments.feed.FragmentFeedDetail;
import com.melvimex.octopod.view.fragments.feed.FragmentGalleryFeed;
import com.melvimex.octopod.view.fragments.fees.FragmentStudentLedger;
import com.melvimex.octopod.view.fragments.group.FragmentGroupDetail;
import com.melvimex.octopod.view.fragments.help.FragmentHelp;
import com.melvimex.octopod.view.fragments.home.HomeFragment;
import com.melvimex.octopod.view.fragments.invite.FragmentInviteFriends;
import com.melvimex.octopod.view.fragments.manageuser.FragmentManageUser;
import com.melvimex.octopod.view.fragments.octostore.OctoStoreFragment;
import com.melvimex.octopod.view.fragments.profile.FragmentMyUserProfile;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;
import com.melvimex.octopod.view.fragments.result.FragmentExamResultParent;
import com.melvimex.octopod.view.fragments.schedule.FragmentCreateLiveLecture;
import com.melvimex.octopod.view.fragments.search.FragmentAllSearch;
import com.melvimex.octopod.view.fragments.setting.FragmentSetting;
import com.melvimex.octopod.view.fragments.setting.FragmentWebView;
import com.melvimex.octopod.view.fragments.suggested.FragmentSuggested;
import com.melvimex.octopod.view.fragments.transport.FragmentTransport;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("NonConstantResourceId")
public class ActivityHome extends BaseActivity {

	/**
	 * declaration of instance
	 */
	@SuppressLint("StaticFieldLeak")
	private static ActivityHome sActivityMain;

	/**
	 * declaration of databinding
	 */
	private ActivityHomeBinding activityHomeBinding;
	/**
	 * declaration of view objects
	 */
	private Toolbar mToolbar;
	private DrawerLayout drawer;
	private BottomNavigationView bottomNavigationView;
	private TextView notificationCount;
	private ProgressBar progressBar;

	/**
	 * declaration of shared preferences
	 */
	private SharedPreferences mPreferences;
	private SharedPreferences.Editor mPreferencesEditor;

	/**
	 * declaration database objects
	 */
	private AppDatabase appDatabase;
	private BeanUserInfo userInfo;

	/**
	 * declaration of user details
	 */
	private int userId = 0;
	private String mProfileImage = "";

	private BeanUserPermission userPermissionSearch;
	private BeanUserPermission userPermissionChat;

	public static boolean isAppRunning;

	public static ActivityHome getInstance() {
		return sActivityMain;
	}

	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
		sActivityMain = this;

		drawer = findViewById(R.id.drawer_layout);

		mPreferences = getSharedPreferences("prefApplication",
				Context.MODE_PRIVATE);
		mPreferencesEditor = mPreferences.edit();

		appDatabase = AppDatabase.getAppDatabase(this);

		activityHomeBinding.layoutProfile.setOnClickListener(view -> setMenuIndex(2));

		activityHomeBinding.rlInviteMenu.setOnClickListener(view -> setMenuIndex(7));

		activityHomeBinding.rlSettingsMenu.setOnClickListener(view -> setMenuIndex(8));

		activityHomeBinding.rlPrivacyPolicyMenu.setOnClickListener(view -> setMenuIndex(9));

		activityHomeBinding.rlSuggestedMenu.setOnClickListener(view -> setMenuIndex(10));

		activityHomeBinding.rlHelpMenu.setOnClickListener(view -> setMenuIndex(11));

		activityHomeBinding.rlLogoutMenu.setOnClickListener(view -> showOnLogout());

		userPermissionSearch = DatabaseInitializer.getUserPermission(appDatabase,
				"Search", "commonModules");
		userPermissionChat = DatabaseInitializer.getUserPermission(appDatabase,
				"Communicate", "commonModules");


		setToolbar();

		userInfo = DatabaseInitializer.getUserInfo(appDatabase);
		if (userInfo != null) {
			userId = userInfo.getUserId();
			activityHomeBinding.textviewUserName.setText(userInfo.getUserLoginName());

			Glide.with(sActivityMain)
					.load(userInfo.getProfileBG())
					.into(activityHomeBinding.imageviewCover);

			mProfileImage = userInfo.getProfileImage();

			Glide.with(sActivityMain)
					.load(mProfileImage)
					.apply(RequestOptions.circleCropTransform())
					.into(activityHomeBinding.imageviewProfilePic);
		}

		if (getIntent().getExtras() != null) {
			for (String key : getIntent().getExtras().keySet()) {
				if (key.contentEquals("notificationType") || key.contentEquals("redirectOn") ||
						key.contentEquals("relationId") || key.contentEquals("AcademicsData")) {
					String value = getIntent().getExtras().getString(key);
					Log.e("Octopod Notifications", "Octopod Notifications Key: " + key + " Value: " + value);
				}
			}
		}

		if (getIntent().hasExtra("IsNotification")) {
			if (getIntent().getBooleanExtra("IsNotification", false)) {
				String notificationType = getIntent().hasExtra("notificationType") ? getIntent().getStringExtra("notificationType") : "";
				String redirectOn = getIntent().hasExtra("redirectOn") ? getIntent().getStringExtra("redirectOn") : "";
				int relationId = getIntent().hasExtra("relationId") ?
						Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("relationId"))) : 0;

				if (Objects.requireNonNull(notificationType).contentEquals("General") | notificationType.contentEquals("RespondEvent") | notificationType.contentEquals("CreateEvent") | notificationType.contentEquals("CreateFeed") | notificationType.contentEquals("GroupUpdates") | notificationType.contentEquals("ManageMember") | notificationType.contentEquals("StartFollow") | notificationType.contentEquals("RespondRequest") | notificationType.contentEquals("CreateGallery") | notificationType.contentEquals("StartFollowing") | notificationType.contentEquals("QuizDetail") | notificationType.contentEquals("PageDetail")) {
					setRedirectOnNotification(Objects.requireNonNull(redirectOn), relationId);

				} else if (notificationType.contentEquals("ExploreCategory") | notificationType.contentEquals("ExploreFeed") | notificationType.contentEquals("ChatCommunication")) {
					if (getIntent().hasExtra("AcademicsData")) {
						setRedirectOnNotification(redirectOn, relationId,
								getIntent().getStringExtra("AcademicsData"));
					}
				} else if (notificationType.contentEquals("VideoDetail")) {
					setRedirectOnNotification(Objects.requireNonNull(redirectOn),
							 getIntent().getStringExtra("AcademicsData"));
				} else if (notificationType.contentEquals("RequestConnect")) {
					Fragment fragment = new FragmentNotification();
					pushFragments(fragment);
				} else if (notificationType.equalsIgnoreCase("Academics")) {
					if (Objects.requireNonNull(redirectOn).contentEquals("AcademicsAttendanceDetail") |
							redirectOn.contentEquals("AcademicsLectureDetail")) {

						Fragment fragment = new AcademyFragment();
						pushFragments(fragment);
					} else {
						if (getIntent().hasExtra("AcademicsData")) {
							setRedirectOnNotification(redirectOn, relationId,
									getIntent().getStringExtra("AcademicsData"));
						}
					}
				}
			}
		}
		// A notification that names no screen this opens shows the home screen, as a plain start does.
		getSupportFragmentManager().executePendingTransactions();
		if (!getIntent().hasExtra("IsNotification")
				|| getSupportFragmentManager().findFragmentById(R.id.frame_container) == null) {
			pushFragments(new HomeFragment());
			setView(0);
		}

		progressBar = findViewById(R.id.progress_bar);

		bottomNavigationView = findViewById(R.id.nav_view);
		bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
			bottomNavigationView.getMenu().findItem(item.getItemId()).setCheckable(true);
			switch (item.getItemId()) {
				case R.id.navigation_home:
					setMenuIndex(0);
					return true;
				case R.id.navigation_library:
					setMenuIndex(14);
					return true;
				case R.id.navigation_add:
					setBottomSheetDialogAdd();
					return true;
				case R.id.navigation_notifications:
					setMenuIndex(4);
					return true;
				case R.id.navigation_academics:
					setMenuIndex(5);
					return true;
			}
			return false;
		});

		Utils.setFirebaseAnalyticsName(this, "Home");

		activityHomeBinding.txtVersion.setText(
				String.format("Current Version %s", "3.0.6"));

		if (userInfo == null) {
			activityHomeBinding.txtUpdateAvailable.setVisibility(View.GONE);
			activityHomeBinding.txtDownloadNow.setVisibility(View.GONE);
		} else {
			// 64 is the version code of this build
			if (Integer.parseInt(userInfo.getVersionCode()) > 64) {
				activityHomeBinding.txtUpdateAvailable.setVisibility(View.VISIBLE);
				activityHomeBinding.txtDownloadNow.setVisibility(View.VISIBLE);
			} else {
				activityHomeBinding.txtUpdateAvailable.setVisibility(View.GONE);
				activityHomeBinding.txtDownloadNow.setVisibility(View.GONE);
			}
		}

		activityHomeBinding.txtDownloadNow.setOnClickListener(view -> {
			try {

				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.melvimex.octopod")));

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		});

		BeanUserPermission userPermissionInvite = DatabaseInitializer.getUserPermission(appDatabase,
				"Invite", "commonModules");
		if (userPermissionInvite != null) {
			if (userPermissionInvite.getIsActive() == 1) {
				activityHomeBinding.rlInviteMenu.setVisibility(View.VISIBLE);
				activityHomeBinding.viewInvite.setVisibility(View.VISIBLE);
			} else {
				activityHomeBinding.rlInviteMenu.setVisibility(View.GONE);
				activityHomeBinding.viewInvite.setVisibility(View.GONE);
			}
		} else {
			activityHomeBinding.rlInviteMenu.setVisibility(View.GONE);
			activityHomeBinding.viewInvite.setVisibility(View.GONE);
		}

		BeanUserPermission userPermissionSuggested = DatabaseInitializer.getUserPermission(appDatabase,
				"SuggestedConnection", "commonModules");
		if (userPermissionSuggested != null) {
			if (userPermissionSuggested.getIsActive() == 1) {
				activityHomeBinding.rlSuggestedMenu.setVisibility(View.VISIBLE);
				activityHomeBinding.viewSuggested.setVisibility(View.VISIBLE);
			} else {
				activityHomeBinding.rlSuggestedMenu.setVisibility(View.GONE);
				activityHomeBinding.viewSuggested.setVisibility(View.GONE);
			}
		} else {
			activityHomeBinding.rlSuggestedMenu.setVisibility(View.GONE);
			activityHomeBinding.viewSuggested.setVisibility(View.GONE);
		}
	}

	/**
	 * Set up Toolbar.
	 */
	@SuppressLint("NewApi")
	private void setToolbar() {
		mToolbar = findViewById(R.id.toolbar);

		if (userPermissionSearch != null) {
			if (userPermissionSearch.getIsActive() == 1) {
				mToolbar.findViewById(R.id.toolbar_search).setVisibility(View.VISIBLE);
			} else {
				mToolbar.findViewById(R.id.toolbar_search).setVisibility(View.INVISIBLE);
			}
		} else {
			mToolbar.findViewById(R.id.toolbar_search).setVisibility(View.INVISIBLE);
		}

		mToolbar.findViewById(R.id.toolbar_search).setOnClickListener(view -> {
			closeDrawer();
			Fragment fragment = new FragmentAllSearch();
			pushFragmentAndAddToBackStack(fragment);
		});

		setAppTitle(getString(R.string.app_name));

		setSupportActionBar(mToolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);

			setHomeAsUpIndicator();

			mToolbar.setNavigationOnClickListener(view -> {
				Fragment fragmentContainer = getSupportFragmentManager().findFragmentById(R.id.frame_container);
				if (fragmentContainer instanceof HomeFragment |
						fragmentContainer instanceof FragmentExplore |
						fragmentContainer instanceof FragmentMyUserProfile |
						fragmentContainer instanceof FragmentNotification |
						fragmentContainer instanceof AcademyFragment |
						fragmentContainer instanceof MainChatFragment |
						fragmentContainer instanceof FragmentInviteFriends |
						fragmentContainer instanceof FragmentSetting |
						fragmentContainer instanceof FragmentWebView |
						fragmentContainer instanceof FragmentSuggested |
						fragmentContainer instanceof FragmentHelp |
						fragmentContainer instanceof OctoStoreFragment) {
					setMenuIndex(2);
				} else {
					if (getSupportFragmentManager().getBackStackEntryCount() !=
							0) {
						clearBackStackUpToFragment(fragmentContainer);
						pushFragments(getCurrentFragment());
					} else {
						clearBackStack();
						pushFragments(new HomeFragment());
					}
				}
			});
		}

		Objects.requireNonNull(mToolbar.getNavigationIcon()).setColorFilter(Color.WHITE,
				PorterDuff.Mode.SRC_ATOP);
	}

	public void setAppTitle(String title) {
		mToolbar.setTitle(title);

		Fragment fragmentContainer = getSupportFragmentManager().findFragmentById(R.id.frame_container);
		if (fragmentContainer instanceof HomeFragment |
				fragmentContainer instanceof FragmentExplore |
				fragmentContainer instanceof FragmentMyUserProfile |
				fragmentContainer instanceof FragmentNotification |
				fragmentContainer instanceof AcademyFragment |
				fragmentContainer instanceof MainChatFragment |
				fragmentContainer instanceof FragmentInviteFriends |
				fragmentContainer instanceof FragmentSetting |
				fragmentContainer instanceof FragmentWebView |
				fragmentContainer instanceof FragmentSuggested |
				fragmentContainer instanceof FragmentHelp |
				fragmentContainer instanceof OctoStoreFragment) {
			if (getSupportActionBar() != null)
				setHomeAsUpIndicator();
		} else {
			if (getSupportFragmentManager().getBackStackEntryCount() !=
					0) {
				if (getSupportActionBar() != null)
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);
			}
		}
	}

	public void setSubAppTitle(String title) {
		mToolbar.setSubtitle(title);
	}

	/**
	 * Shows a alert Message Notify for the same.
	 */
	public void showDialogOnBack() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle(getString(R.string.msg_alert));
		builder.setMessage(getString(R.string.alert_msg));
		builder.setCancelable(true);

		builder.setIcon(R.drawable.ic_alert_vector);

		// Setting Yes Button to dialog box
		builder.setPositiveButton(getString(R.string.msg_yes), (di, i) -> {
			di.dismiss();
			finishAffinity();
			finish();
		});

		// Setting No Button to dialog box
		builder.setNegativeButton(getString(R.string.msg_no), (di, i) -> {
			di.dismiss();
		});

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Used for app back press.
	 */
	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(GravityCompat.END)) {
			drawer.closeDrawer(GravityCompat.END);
		} else {
			Utils.hideKeyboard(this);
			Fragment fragmentContainer = getSupportFragmentManager().findFragmentById(R.id.frame_container);
			if (fragmentContainer instanceof HomeFragment |
					fragmentContainer instanceof FragmentExplore |
					fragmentContainer instanceof FragmentMyUserProfile |
					fragmentContainer instanceof FragmentNotification |
					fragmentContainer instanceof AcademyFragment |
					fragmentContainer instanceof FragmentInviteFriends |
					fragmentContainer instanceof FragmentSetting |
					fragmentContainer instanceof FragmentWebView |
					fragmentContainer instanceof FragmentSuggested |
					fragmentContainer instanceof FragmentHelp |
					fragmentContainer instanceof OctoStoreFragment) {
				showDialogOnBack();
			} else {
				if (getSupportFragmentManager().getBackStackEntryCount() !=
						0) {
					clearBackStackUpToFragment(fragmentContainer);
					pushFragments(getCurrentFragment());
				} else {
					clearBackStack();
					pushFragments(new HomeFragment());
				}
			}
		}
	}

	private Fragment getCurrentFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.getBackStackEntryCount() == 0) {
			// the last entry was popped: the screen it covered is shown again
			return fragmentManager.findFragmentById(R.id.frame_container);
		}
		String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
		return fragmentManager.findFragmentByTag(tag);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);

		menu.findItem(R.id.action_search).setVisible(false);

		MenuItem itemChat = menu.findItem(R.id.action_chat);
		if (userPermissionChat != null) {
			itemChat.setVisible(userPermissionChat.getIsActive() == 1);
		} else {
			itemChat.setVisible(true);
		}
		View actionChatView = itemChat.getActionView();
		notificationCount = actionChatView.findViewById(R.id.notification_badge);
		actionChatView.setOnClickListener(view -> {
			closeDrawer();
			setMenuIndex(3);
		});

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_search) {
			closeDrawer();
			toolbarScroll(false);
			Fragment fragment = new FragmentAllSearch();
			pushFragmentAndAddToBackStack(fragment);
			return true;
		} else if (item.getItemId() == R.id.action_chat) {
			closeDrawer();
			setMenuIndex(3);
		} else if (item.getItemId() == R.id.action_navigation) {
			closeDrawer();
			if (drawer.isDrawerOpen(GravityCompat.END)) {
				drawer.closeDrawer(GravityCompat.END);
			} else {
				drawer.openDrawer(GravityCompat.END);
				getRetrofitCallForUnreadCount();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		AppDatabase.destroyInstance();
		super.onDestroy();
		isAppRunning = false;
	}

	public void setRedirectOnNotification(String redirectOn, int relationId) {
		Fragment fragment;
		Bundle bundle;

		setSubAppTitle("");
		if (redirectOn.contentEquals("EventDetail")) {
			fragment = new FragmentUserEventDetail();
			bundle = new Bundle();
			bundle.putString("Type", "Event");
			bundle.putInt("RelationId", relationId);
			fragment.setArguments(bundle);

			pushFragments(fragment);
		} else if (redirectOn.contentEquals("FeedDetail")) {
			fragment = new FragmentFeedDetail();
			bundle = new Bundle();
			bundle.putInt("FeedId", relationId);
			fragment.setArguments(bundle);

			pushFragments(fragment);
		} else if (redirectOn.contentEquals("UserDetail")) {
			fragment = new ScrollingProfileFragment();
			bundle = new Bundle();
			bundle.putString("Type", "User");
			bundle.putInt("RelationId", relationId);
			fragment.setArguments(bundle);

			pushFragments(fragment);
		} else if (redirectOn.contentEquals("GalleryDetail")) {
			fragment = new FragmentGalleryFeed();
			bundle = new Bundle();
			bundle.putInt("FeedId", relationId);
			bundle.putString("Type", "Gallery");
			fragment.setArguments(bundle);

			pushFragments(fragment);
		} else if (redirectOn.contentEquals("GroupDetail")) {
			FragmentGroupDetail groupDetails = new FragmentGroupDetail();
			groupDetails.setArguments(relationId);

			pushFragments(groupDetails);
		} else if (redirectOn.contentEquals("QuizDetail")) {
			Bundle args = new Bundle();
			args.putInt("FeedId", relationId);
			Fragment fragmentContestDetail = new FragmentContestDetail();
			fragmentContestDetail.setArguments(args);
			pushFragments(fragmentContestDetail);
		} else if (redirectOn.contentEquals("PageDetail")) {
			fragment = new ScrollingProfileFragment();
			bundle = new Bundle();
			bundle.putString("Type", "Page");
			bundle.putInt("RelationId", relationId);
			fragment.setArguments(bundle);

			pushFragments(fragment);
		}
	}

	public void setRedirectOnNotification(String redirectOn, String academicsData) {
		Fragment fragment;
		Bundle bundle;
		setSubAppTitle("");

		if (redirectOn.contentEquals("VideoDetail") && academicsData != null) {
			JSONObject academicsObj;
			try {
				academicsObj = new JSONObject(academicsData);
				Log.e("testing", academicsObj.toString());

				PojoCategoryFeeds.VFeeds video = new PojoCategoryFeeds.VFeeds();
				video.setFeedId(academicsObj.optInt("feedId"));
				video.setFeedTitle(academicsObj.optString("feedTitle"));
				video.setFeedDescription(academicsObj.optString("feedDescription"));
				video.setFeedType(academicsObj.optString("feedType"));
				video.setCoverImage(academicsObj.optString("coverImage"));
				video.setVideoURL(academicsObj.optString("videoURL"));
				video.setAuthorName(academicsObj.optString("authorName"));
				video.setPostedOn(academicsObj.optString("postedOn"));
				video.setLikeCount(academicsObj.optInt("likeCount"));
				video.setCommentCount(academicsObj.optInt("commentCount"));
				video.setViewCount(academicsObj.optInt("viewCount"));
				video.setMappingType(academicsObj.optString("mappingType"));

				if (video.getFeedType().equalsIgnoreCase("File")) {
					fragment = new FragmentExplorePDF();
					bundle = new Bundle();
					bundle.putSerializable("CategoryFeeds", video);
					fragment.setArguments(bundle);

					pushFragments(fragment);
				} else if (video.getFeedType().equalsIgnoreCase("ExternalLink")) {
					clearBackStack();
					pushFragments(new HomeFragment());
					Intent intent = new Intent(this, Activity_Explore_YouTube.class);
					intent.putExtra("CategoryFeeds", video);
					intent.putExtra("QuizFlag", true);
					startActivity(intent);
				} else if (video.getFeedType().equalsIgnoreCase("Video")) {
					clearBackStack();
					pushFragments(new HomeFragment());
					Intent intent = new Intent(this, Activity_Explore_ExoPlayer.class);
					intent.putExtra("CategoryFeeds", video);
					intent.putExtra("QuizFlag", true);
					startActivity(intent);
				}


			} catch (Throwable t) {

			}
		}
	}

	private void setRedirectOnNotification(String redirectOn,
										   Integer relationId, String academicsData) {

		JSONObject academicsObj;

		setSubAppTitle("");
		try {
			academicsObj = new JSONObject(academicsData);
			Log.e("testing", academicsObj.toString());
		} catch (Throwable t) {
			return;
		}

		if (redirectOn.contentEquals("UserCommunicate")) {

			if (academicsObj.optString("chatType").equalsIgnoreCase(
					"Single") | academicsObj.optString("chatType").equalsIgnoreCase(
					"Academy")) {
				FragmentChat fragmentChat = new FragmentChat();
				fragmentChat.setAttach(academicsObj.optString("displayName"),
						"https://storage.example/media/" + academicsObj.optString(
								"profilePic"),
						academicsObj.optInt("userId")
				);
				pushFragments(fragmentChat);
			} else if (academicsObj.optString("chatType").equalsIgnoreCase("Group")) {
				FragmentChatGroup fragmentChatGroup = new FragmentChatGroup();
				fragmentChatGroup.setAttach(academicsObj.optString("displayName"),
						"https://storage.example/media/" + academicsObj.optString(
								"profilePic"),
						academicsObj.optInt("userId")
				);
				pushFragments(fragmentChatGroup);
			}

		} else if (redirectOn.contentEquals("ExploreCategory")) {
			FragmentExploreSubCategory fragmentExploreSubCategory = new FragmentExploreSubCategory();
			fragmentExploreSubCategory.setArguments(
					relationId,
					"Explore",
					academicsObj.optString("categoryType")
			);
			pushFragments(fragmentExploreSubCategory);
		} else if (redirectOn.contentEquals("ExploreFeed")) {
			FragmentExploreDetails fragmentExploreDetails = new FragmentExploreDetails();
			fragmentExploreDetails.setArguments(
					relationId,
					academicsObj.optInt("classId"),
					academicsObj.optInt("subjectId"),
					academicsObj.optString("categoryType")
			);
			pushFragments(fragmentExploreDetails);
		} else if (redirectOn.contentEquals("AcademicsTransportDetail")) {
			FragmentTransport fragmentTransport = new FragmentTransport();
			fragmentTransport.setArguments(
					academicsObj.optInt("academyId"),
					relationId,
					academicsObj.optString("userType"));
			pushFragments(fragmentTransport);
		} else if (redirectOn.contentEquals("AcademicsEventDetail")) {
			AlmanacFragment fragmentAlmanac = new AlmanacFragment();
			fragmentAlmanac.setArguments(academicsObj.optInt("academyId"),
					relationId,
					academicsObj.optString("userType"));

			pushFragments(fragmentAlmanac);
		} else if (redirectOn.contentEquals("AcademicsFeesDetail")) {
			FragmentStudentLedger fragmentStudentLedger = new FragmentStudentLedger();
			fragmentStudentLedger.setArguments(
					academicsObj.optInt("academyId"),
					relationId
			);
			pushFragments(fragmentStudentLedger);
		} else if (redirectOn.contentEquals("AcademicsExamDetail")) {
			FragmentExamSchedule fragmentExamSchedule = new FragmentExamSchedule();
			fragmentExamSchedule.setArguments(academicsObj.optInt("examId"),
					academicsObj.optInt("standardId"),
					academicsObj.optInt("academyId"));
			pushFragments(fragmentExamSchedule);
		} else if (redirectOn.contentEquals("AcademicsResultDetail")) {
			FragmentExamResultParent fragmentExamResult = new FragmentExamResultParent();
			fragmentExamResult.setArguments(academicsObj.optInt("academyId"),
					relationId,
					academicsObj.optInt("examId"));
			pushFragments(fragmentExamResult);
		} else if (redirectOn.contentEquals("AcademicsAssignmentDetail")) {
			if (academicsObj.optString("userType").equalsIgnoreCase(
					"Faculty")) {
				FragmentFacultyViewAssignment fragmentFacultyViewAssignment = new FragmentFacultyViewAssignment();
				fragmentFacultyViewAssignment.setArugment(
						String.format(
					"%s-%s",
						academicsObj.optString("standardName"),
						academicsObj.optString("division")),
						academicsObj.optString("subjectName"),
						academicsObj.optInt("divisionId"),
						academicsObj.optInt("mediumId"),
						academicsObj.optInt("standardId"),
						academicsObj.optInt("subjectId"),
						academicsObj.optInt("academyId"),
						academicsObj.optString("userType"),
						relationId);
				pushFragments(fragmentFacultyViewAssignment);
			} else {
				FragmentStuAssView fragmentStuAssView = new FragmentStuAssView();
				fragmentStuAssView.setArguments(academicsObj.optString("subjectName"),
						academicsObj.optInt("academyId"),
						relationId,
						academicsObj.optInt("subjectId"));

				pushFragments(fragmentStuAssView);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultIntent) {
		super.onActivityResult(requestCode, resultCode, resultIntent);
	}

	public void setMenuIndex(int index) {
		if (drawer.isDrawerOpen(GravityCompat.END)) {
			drawer.closeDrawer(GravityCompat.END);
		}
		setView(index);
		if ((index == 3 | index == 6 | index == 7 | index == 8 | index == 9 | index == 10 | index == 11)) {
			bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId()).setCheckable(false);
		}
		switch (index) {
			case 0:
				pushFragments(new HomeFragment());
				break;
			case 1:
				clearBackStack();
				pushFragments(new FragmentExplore());
				break;
			case 2:
				Fragment fragment = new ScrollingProfileFragment();
				Bundle bundle = new Bundle();
				bundle.putString("Type", "Personal");
				bundle.putInt("RelationId", userId);
				fragment.setArguments(bundle);
				clearBackStack();

				pushFragments(fragment);
				break;
			case 3:
				clearBackStack();
				pushFragments(new MainChatFragment());
				if (notificationCount != null)
					notificationCount.setVisibility(View.GONE);
				break;
			case 4:
				FragmentNotification notification = new FragmentNotification();
				clearBackStack();
				pushFragments(notification);
				break;
			case 5:
				clearBackStack();
				if (mPreferences.getBoolean("isDefalultUser",
						false)) {
					pushFragments(new AcademyFragment());
				} else {
					FragmentManageUser fragmentManageUser = new FragmentManageUser();
					fragmentManageUser.setArguments(true);
					pushFragments(fragmentManageUser);
				}
				break;
			case 6:
				showDialogComingSoon();
				break;
			case 7:
				clearBackStack();
				pushFragments(new FragmentInviteFriends());
				break;
			case 8:
				clearBackStack();
				pushFragments(new FragmentSetting());
				break;
			case 9:
				fragment = new FragmentWebView();
				bundle = new Bundle();
				bundle.putString("webViewURL",
						getString(R.string.txt_privacy_policy));
				bundle.putString("title",
						"Privacy Policy");
				fragment.setArguments(bundle);

				clearBackStack();
				pushFragments(fragment);
				break;
			case 10:
				clearBackStack();
				pushFragments(new FragmentSuggested());
				break;
			case 11:
				clearBackStack();
				pushFragments(new FragmentHelp());
				break;
			case 12:
				Intent intentCreatePage = new Intent(this, ActivityCreatePage.class);
				intentCreatePage.putExtra("feedEditFlag", false);
				startActivityForResult(intentCreatePage, 4511);
				break;
			case 13:
				Intent intentCreateEvent = new Intent(this, ActivityCreateEvent.class);
				intentCreateEvent.putExtra("feedEditFlag", false);
				startActivityForResult(intentCreateEvent, 4511);
				break;
			case 14:
				clearBackStack();
				pushFragments(new OctoStoreFragment());
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		getRetrofitCallForUnreadCount();
	}

	private void setView(Integer index) {
		activityHomeBinding.rlInviteMenu.setBackgroundResource(index == 7 ?
				R.color.bg_gray : R.color.white);
		activityHomeBinding.rlSettingsMenu.setBackgroundResource(index == 8 ?
				R.color.bg_gray : R.color.white);
		activityHomeBinding.rlPrivacyPolicyMenu.setBackgroundResource(index == 9 ?
				R.color.bg_gray : R.color.white);
		activityHomeBinding.rlSuggestedMenu.setBackgroundResource(index == 10 ?
				R.color.bg_gray : R.color.white);
		activityHomeBinding.rlHelpMenu.setBackgroundResource(index == 11 ?
				R.color.bg_gray : R.color.white);

		activityHomeBinding.imgArrowInvite.setVisibility(index == 7 ? View.VISIBLE : View.GONE);
		activityHomeBinding.imgArrowSettings.setVisibility(index == 8 ? View.VISIBLE : View.GONE);
		activityHomeBinding.imgArrowPrivacyPolicy.setVisibility(index == 9 ? View.VISIBLE : View.GONE);
		activityHomeBinding.imgArrowSuggested.setVisibility(index == 10 ? View.VISIBLE : View.GONE);
		activityHomeBinding.imgArrowHelp.setVisibility(index == 11 ? View.VISIBLE : View.GONE);

		toolbarScroll(!(index == 5 | index == 3 | index == 1));
	}

	/**
	 * Asks the user to confirm the logout.
	 */
	private void showOnLogout() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		builder.setTitle(getString(R.string.text_logout));
		builder.setMessage(String.format(getString(R.string.alert_logout),
				userInfo != null ? userInfo.getUserLoginName() : ""));
		builder.setCancelable(true);

		builder.setIcon(R.drawable.ic_alert_vector);

		// Setting Yes Button to dialog box
		builder.setPositiveButton(getString(R.string.msg_yes), (di, i) -> {
			di.dismiss();
			getRetrofitCallForLogout();
		});

		// Setting No Button to dialog box
		builder.setNegativeButton(getString(R.string.msg_no), (di, i) -> {
			di.dismiss();
		});

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Logs the user out on the server using retrofit call.
	 */
	private void getRetrofitCallForLogout() {
		if (NetworkUtils.checkConnectivity(this)) {
			progressBar.setVisibility(View.VISIBLE);

			PojoRequestLogout requestLogout = new PojoRequestLogout(userId,
					mPreferences.getString("prefDeviceID", ""), "android");

			((MyApplication) getApplicationContext()).getRetroFitInterface()
					.postLogout(requestLogout)
					.enqueue(new Callback<PojoLogout>() {
						@Override
						public void onResponse(@NotNull Call<PojoLogout> call, @NotNull Response<PojoLogout> response) {
							if (response.isSuccessful() && response.body() != null) {
								PojoLogout pojoLogout = response.body();
								if (pojoLogout.getStatus().equalsIgnoreCase("Success")) {

									if (userInfo != null)
										DatabaseInitializer.deleteUserInfo(appDatabase, userInfo);

									progressBar.setVisibility(View.GONE);

									mPreferencesEditor.putBoolean("prefUserLoggedIn", false);
									mPreferencesEditor.putBoolean("isDefalultUser", false);
									mPreferencesEditor.putString("prefUserAccessToken", "");
									mPreferencesEditor.apply();

									Utils.showSnackBar(activityHomeBinding.getRoot(), pojoLogout.getMessage());

									Intent intent = new Intent(ActivityHome.this, ActivityUserCredentials.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
											Intent.FLAG_ACTIVITY_SINGLE_TOP);
									startActivity(intent);
									overridePendingTransition(0, 0);
									finish();

								} else {
									progressBar.setVisibility(View.GONE);
									Utils.showSnackBar(activityHomeBinding.getRoot(), pojoLogout.getMessage());
								}
							} else {
								progressBar.setVisibility(View.GONE);
								Utils.showSnackBar(activityHomeBinding.getRoot(), getString(R.string.msg_server));
							}
						}

						@Override
						public void onFailure(@NotNull Call<PojoLogout> call, @NotNull Throwable t) {
							progressBar.setVisibility(View.GONE);
							Utils.showSnackBar(activityHomeBinding.getRoot(), getString(R.string.msg_server));
						}
					});

		} else {
			Utils.showSnackBar(activityHomeBinding.getRoot(), getString(R.string.internet_connection_msg));
		}
	}

	private void showDialogComingSoon() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(R.layout.dialog_coming_soon);

		ImageView imgComingSoon = dialog.findViewById(R.id.imgComingSoon);

		imgComingSoon.setOnClickListener(view -> dialog.dismiss());

		dialog.show();
	}

	public void closeDrawer() {
		if (drawer.isDrawerOpen(GravityCompat.END)) {
			drawer.closeDrawer(GravityCompat.END);
		}
	}

	private void getRetrofitCallForUnreadCount() {
		if (NetworkUtils.checkConnectivity(this)) {

			PojoRequestChatUsers requestChatUsers = new PojoRequestChatUsers(userId);

			((MyApplication) getApplicationContext()).getRetroFitInterface()
					.postUnreadCount(requestChatUsers)
					.enqueue(new Callback<PojoUnreadCount>() {
						@Override
						public void onResponse(@NotNull Call<PojoUnreadCount> call, @NotNull Response<PojoUnreadCount> response) {
							// error responses carry no body
							if (response.body() == null) {
								return;
							}
							mPreferencesEditor.putBoolean("isFacultyFlag", Objects.requireNonNull(response.body()).getIsFaculty() == 1).apply();
							if (Objects.requireNonNull(response.body()).getMessageUnread() > 0) {
								if (notificationCount != null) {
									notificationCount.setVisibility(View.VISIBLE);
									notificationCount.setText(String.valueOf(response.body().getMessageUnread()));
								}
							} else {
								if (notificationCount != null) {
									notificationCount.setVisibility(View.GONE);
								}
							}

						}

						@Override
						public void onFailure(@NotNull Call<PojoUnreadCount> call, @NotNull Throwable t) {

						}
					});

		}
	}

	private void setHomeAsUpIndicator() {
		// A picture still fading in or animated holds no single bitmap: it is loaded as one below.
		if (activityHomeBinding.imageviewProfilePic.getDrawable() instanceof BitmapDrawable) {
			Bitmap icon = ((BitmapDrawable)
					activityHomeBinding.imageviewProfilePic.getDrawable()).getBitmap();
			Bitmap bitmapResized = Bitmap.createScaledBitmap
					(createImageInImageCenter(icon),
							100,100,true);
			final BitmapDrawable d = new BitmapDrawable(getResources(), bitmapResized);
			Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(d);
		} else {
			if (mProfileImage.contains(".gif") | mProfileImage.contains(".GIF")) {
				Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.mipmap.icon_menu);
			} else {
				Glide.with(sActivityMain)
						.asBitmap()
						.load(mProfileImage)
						.apply(RequestOptions.circleCropTransform())
						.into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap icon, @Nullable Transition<? super Bitmap> transition) {
								Bitmap bitmapResized = Bitmap.createScaledBitmap
										(createImageInImageCenter(icon),
												100, 100, true);
								final BitmapDrawable d = new BitmapDrawable(getResources(), bitmapResized);
								Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(d);
							}

							@Override
							public void onLoadCleared(@Nullable Drawable placeholder) {
							}
						});

			}

		}
	}

	private Bitmap createImageInImageCenter(Bitmap bm) {

		int width = 100,height = 100;
		Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		// create a canvas where we can draw on
		Canvas canvas = new Canvas(overlay);

		Drawable newBitmap = new BitmapDrawable(getResources(),
				Bitmap.createScaledBitmap(bm, width, height, true));
		newBitmap.setBounds(0, 0,  canvas.getWidth(), canvas.getHeight());
		newBitmap.draw(canvas);
		// return the drawn bitmap
		return overlay;
	}

	private void toolbarScroll(boolean value) {
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
		if (value) {
			params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
					AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
		} else {
			params.setScrollFlags(0);
		}
	}

	private void setBottomSheetDialogAdd() {

		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
		@SuppressLint("InflateParams")
		View sheetView = this.getLayoutInflater().inflate(R.layout.dialog_super_button, null);
		bottomSheetDialog.setContentView(sheetView);

		TextView txtCreatePost = sheetView.findViewById(R.id.txtCreatePost);
		TextView txtCreateGallery = sheetView.findViewById(R.id.txtCreateGallery);
		TextView txtCreateGroup = sheetView.findViewById(R.id.txtCreateGroup);
		TextView txtCreateEvent = sheetView.findViewById(R.id.txtCreateEvent);
		TextView txtCreateAcademic = sheetView.findViewById(R.id.txtCreateAcademic);
		TextView txtCreateLiveLecture = sheetView.findViewById(R.id.txtCreateLiveLecture);
		TextView txtCreateAssignment = sheetView.findViewById(R.id.txtCreateAssignment);
		TextView txtAskQuestion = sheetView.findViewById(R.id.txtAskQuestion);
		TextView txtAcademicEvent = sheetView.findViewById(R.id.txtAcademicEvent);
		TextView txtAcademicHoliday = sheetView.findViewById(R.id.txtAcademicHoliday);
		TextView txtAcademicNotice = sheetView.findViewById(R.id.txtAcademicNotice);
		TextView txtSubmitAssignment = sheetView.findViewById(R.id.txtSubmitAssignment);

		BeanUserPermission userPermissionCreateFeed = null;
		BeanUserPermission userPermissionCreateGallery = null;
		BeanUserPermission userPermissionCreateGroup = null;
		BeanUserPermission userPermissionCreateEvent = null;

		txtCreateAcademic.setVisibility(View.GONE);
		txtCreateLiveLecture.setVisibility(View.GONE);
		txtCreateAssignment.setVisibility(View.GONE);
		txtAcademicEvent.setVisibility(View.GONE);
		txtAcademicHoliday.setVisibility(View.GONE);
		txtAcademicNotice.setVisibility(View.GONE);
		txtSubmitAssignment.setVisibility(View.GONE);

		if (mPreferences.getString("prefUserRole", "").
				equalsIgnoreCase("Faculty")) {
			userPermissionCreateFeed = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateFeed", "facultyModules");
			userPermissionCreateGallery = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateGallery", "facultyModules");
			userPermissionCreateGroup = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateGroup", "facultyModules");
			userPermissionCreateEvent = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateEvent", "facultyModules");
			BeanUserPermission userPermissionAcademicFeed = DatabaseInitializer.getUserPermission
					(appDatabase, "AcademicFeed", "facultyModules");
			txtCreateAcademic.setVisibility(userPermissionAcademicFeed != null &&
					userPermissionAcademicFeed.getIsActive() == 1 ? View.VISIBLE : View.GONE);

			BeanUserPermission userPermissionCreateLectures = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateLiveLecture", "facultyModules");
			txtCreateLiveLecture.setVisibility(userPermissionCreateLectures != null &&
					userPermissionCreateLectures.getIsActive() == 1 ? View.VISIBLE : View.GONE);

			txtCreateAssignment.setVisibility(View.VISIBLE);

			BeanUserPermission userPermissionAcademicEvent = DatabaseInitializer.getUserPermission
					(appDatabase, "AcademicEvent", "facultyModules");
			txtAcademicEvent.setVisibility(userPermissionAcademicEvent != null &&
					userPermissionAcademicEvent.getIsActive() == 1 ? View.VISIBLE : View.GONE);

			BeanUserPermission userPermissionAcademicHoliday = DatabaseInitializer.getUserPermission
					(appDatabase, "AcademicHoliday", "facultyModules");
			txtAcademicHoliday.setVisibility(userPermissionAcademicHoliday != null &&
					userPermissionAcademicHoliday.getIsActive() == 1 ? View.VISIBLE : View.GONE);

			BeanUserPermission userPermissionNotice = DatabaseInitializer.getUserPermission(appDatabase,
					"AcademicNotice", "facultyModules");
			txtAcademicNotice.setVisibility(userPermissionNotice != null &&
					userPermissionNotice.getIsActive() == 1 ? View.VISIBLE : View.GONE);

		} else if (mPreferences.getString("prefUserRole", "").
				equalsIgnoreCase("Student")) {

			userPermissionCreateFeed = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateFeed", "studentModules");
			userPermissionCreateGallery = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateGallery", "studentModules");
			userPermissionCreateGroup = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateGroup", "studentModules");
			userPermissionCreateEvent = DatabaseInitializer.getUserPermission(appDatabase,
					"CreateEvent", "studentModules");

			txtSubmitAssignment.setVisibility(View.VISIBLE);

		}

		txtCreatePost.setVisibility((userPermissionCreateFeed != null &&
				userPermissionCreateFeed.getIsActive() == 1) ?
				View.VISIBLE : View.GONE);

		txtCreateGallery.setVisibility((userPermissionCreateGallery != null &&
				userPermissionCreateGallery.getIsActive() == 1) ?
				View.VISIBLE : View.GONE);

		txtCreateGroup.setVisibility((userPermissionCreateGroup != null &&
				userPermissionCreateGroup.getIsActive() == 1) ?
				View.VISIBLE : View.GONE);

		txtCreateEvent.setVisibility((userPermissionCreateEvent != null &&
				userPermissionCreateEvent.getIsActive() == 1) ?
				View.VISIBLE : View.GONE);

		txtCreatePost.setOnClickListener(view -> {
			Intent intent = new Intent(this, ActivityCreateFeed.class);
			intent.putExtra("feedEditFlag", false);
			startActivity(intent);

			bottomSheetDialog.cancel();
		});

		txtCreateGallery.setOnClickListener(view -> {
			Intent intent = new Intent(this, ActivityCreateGallery.class);
			intent.putExtra("feedEditFlag", false);
			startActivity(intent);

			bottomSheetDialog.cancel();
		});

		txtCreateGroup.setOnClickListener(view -> {
			Intent intent = new Intent(this, ActivityCreateGroup.class);
			startActivity(intent);

			bottomSheetDialog.cancel();
		});

		txtCreateEvent.setOnClickListener(view -> {
			Intent intent = new Intent(this, ActivityCreateEvent.class);
			intent.putExtra("feedEditFlag", false);
			startActivity(intent);

			bottomSheetDialog.cancel();
		});

		txtCreateAcademic.setOnClickListener(view -> {
			Intent intent = new Intent(this, ActivityCreateFeed.class);
			intent.putExtra("feedEditFlag", false);
			intent.putExtra("feedAcademy", true);
			startActivity(intent);

			bottomSheetDialog.cancel();
		});

		txtCreateLiveLecture.setOnClickListener(view -> {
			Fragment fragment = new FragmentCreateLiveLecture();
			pushFragmentAndAddToBackStack(fragment);

			bottomSheetDialog.cancel();
		});

		txtCreateAssignment.setOnClickListener(view -> {
			Fragment fragment = new FragmentCreateAssignment();
			pushFragmentAndAddToBackStack(fragment);

			bottomSheetDialog.cancel();
		});

		txtAskQuestion.setOnClickListener(view -> {
			Fragment fragment = new QuestionsListFragment();
			pushFragmentAndAddToBackStack(fragment);

			bottomSheetDialog.cancel();
		});

		txtAcademicEvent.setOnClickListener(view -> {
			EventFragment fragment = new EventFragment();
			pushFragmentAndAddToBackStack(fragment);
			bottomSheetDialog.cancel();
		});

		txtAcademicHoliday.setOnClickListener(view -> {
			HolidayFragment fragment = new HolidayFragment();
			pushFragmentAndAddToBackStack(fragment);
			bottomSheetDialog.cancel();
		});

		txtAcademicNotice.setOnClickListener(view -> {
			FragmentAddAnnouncement fragment = new FragmentAddAnnouncement();
			pushFragmentAndAddToBackStack(fragment);
			bottomSheetDialog.cancel();
		});

		txtSubmitAssignment.setOnClickListener(view -> {
			Fragment fragment = new FragmentSubWiseAssignment();
			Bundle bundle = new Bundle();
			bundle.putInt("prefUserAcademicesId", mPreferences.getInt("prefUserAcademicesId",
					0));
			bundle.putInt("prefRelationId", mPreferences.getInt("prefRelationId",
					0));
			bundle.putString("prefUserRole", mPreferences.getString("prefUserRole",""));
			bundle.putBoolean("isSubjectAssignment", true);
			fragment.setArguments(bundle);

			pushFragmentAndAddToBackStack(fragment);
			bottomSheetDialog.cancel();
		});

		bottomSheetDialog.show();
	}
}
