/*
 * Shows a month calendar with dots on days that have events and, below it, the list of events for
 * the selected day. Every request takes the academic id, relation id and role from the fragment
 * arguments plus a dd-MM-yyyy date. Tapping a day fetches that day's list again, and changing
 * month fetches the day numbers that get dots. The list response also decides whether the floating
 * add-announcement button appears, which further needs the stored role to be faculty. The adapter
 * and the detail dialog both read the shared event list by position, so they show whatever the
 * last non-empty list response put there.
 */
package com.melvimex.octopod.view.fragments.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.databinding.FragmentEventBinding;
import com.melvimex.octopod.databinding.FragmentEventsUpdatesRowBinding;
import com.melvimex.octopod.request.PojoRequestEvents;
import com.melvimex.octopod.response.PojoEventCalender;
import com.melvimex.octopod.response.PojoEvents;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.ActivityAssWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentEvent extends BaseFragment implements OnDateSelectedListener, OnMonthChangedListener {

    private FragmentEventBinding mEventBinding;
    private SharedPreferences mPreferences;
    /**
     * Shared by the list callback, the adapter and the detail dialog; its contents are only
     * replaced when a response has at least one event.
     */
    private List<PojoEvents.PojoEventList> mEventArrayList = new ArrayList<>();

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEventBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false);
        setTitle("Event");
        // mPreferences must be set before any list response arrives, because setFabButton reads
        // the stored role from it.
        if (activityMain.getSharedPreferences("prefApplication",
                Context.MODE_PRIVATE) != null) {
            mPreferences = activityMain.getSharedPreferences("prefApplication",
                    Context.MODE_PRIVATE);
        }

        // requireNonNull makes a missing arguments bundle fail at once. The first list request
        // asks for today's events.
        getRetrofitCallForEvents(Objects.requireNonNull(getArguments()).getInt("prefUserAcademicesId"),
                getArguments().getInt("prefRelationId"),
                getArguments().getString("prefUserRole"),
                new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()));

        Utils.setFirebaseAnalyticsName(activityMain,"Academic Event");
        mEventBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushed onto the back stack, so the form's onBackPressed after a successful
                // publish returns to this screen.
                FragmentAddAnnouncement announcement= new FragmentAddAnnouncement();
                activityMain.pushFragmentAndAddToBackStack(announcement);
            }
        });
        // Selecting today matches the date of the first list request above.
        mEventBinding.calendarViewEvent.setSelectedDate(Calendar.getInstance());
        mEventBinding.calendarViewEvent.setSelectionColor(Color.parseColor("#e41717"));
        // This fragment handles both day taps and month changes, through onDateSelected and
        // onMonthChanged.
        mEventBinding.calendarViewEvent.setOnDateChangedListener(this);
        mEventBinding.calendarViewEvent.setOnMonthChangedListener(this);
        mEventBinding.calendarViewEvent.setTopbarVisible(true);


        // Today is passed twice: as request text, and as the Date whose month receives the
        // returned day numbers.
        getRetrofitCallForEventsCalender(Objects.requireNonNull(getArguments()).getInt("prefUserAcademicesId"),
                getArguments().getInt("prefRelationId"),
                getArguments().getString("prefUserRole"),
                new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()),Calendar.getInstance().getTime());
        return mEventBinding.getRoot();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title when it is shown again after being hidden.
        if(!hidden){
            setTitle("Event");
        }
    }

    private void setFabButton(boolean b) {
        // Both operands of & are evaluated, so the role is read even when announcements aren't
        // allowed. The button shows only when the server allows it and the stored role equals the
        // faculty text, ignoring case.
        if(b&mPreferences.getString("prefUserRole",
                "").equalsIgnoreCase(getResources().getString(R.string.text_faculty))){
            mEventBinding.floatingActionButton.show();
        }else{
            mEventBinding.floatingActionButton.hide();
        }
    }

    /**
     * Reads mEventArrayList at bind time, so a change to the list contents changes what each
     * position shows.
     */
    class AdapterEvent extends RecyclerView.Adapter<AdapterEvent.EventViewHolder> {

        @NonNull
        @Override
        public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FragmentEventsUpdatesRowBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_events_updates_row, parent, false);

            return new EventViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
            holder.binding.textEventType.setText(mEventArrayList.get(position).getEventType());
            holder.binding.textEventTitle.setText(mEventArrayList.get(position).getEventTitle());

            // Events flagged as multiple with 1 show the full date text, and any other value shows
            // the shorter form.
            if (mEventArrayList.get(position).getIsMultiple() == 1)
                holder.binding.textEventDateTime.setText(mEventArrayList.get(position).getMulFullEvent());
            else
                holder.binding.textEventDateTime.setText(mEventArrayList.get(position).getMulHalfEvent());

            holder.binding.textEventDescription.setText(mEventArrayList.get(position).getEventDescription());
            // Chooses the colour strip by type, ignoring case: event, holiday and announcement
            // each have their own colour, and every other type gets the default one.
            if(mEventArrayList.get(position).getEventType().equalsIgnoreCase("event")){
                holder.binding.view.setBackgroundColor(Color.parseColor("#6200EA"));
            }else if(mEventArrayList.get(position).getEventType().equalsIgnoreCase("holiday")){
                holder.binding.view.setBackgroundColor(Color.parseColor("#C51162"));
            }else if(mEventArrayList.get(position).getEventType().equalsIgnoreCase("announcement")){
                holder.binding.view.setBackgroundColor(Color.parseColor("#FFAB00"));
            }
            else{
                holder.binding.view.setBackgroundColor(Color.parseColor("#004E97"));
            }

            // The bound position is captured here and used to index the shared list when the
            // dialog opens.
            holder.binding.layoutConstraint.setOnClickListener(v -> {
                showEventDesDialog(position);
            });
        }

        @Override
        public int getItemCount() {
            return mEventArrayList.size();
        }

        class EventViewHolder extends RecyclerView.ViewHolder {
            private FragmentEventsUpdatesRowBinding binding;

            EventViewHolder(@NonNull FragmentEventsUpdatesRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

        // Only the list is fetched again for a tapped day; the dots change only when the month
        // changes.
        getRetrofitCallForEvents(Objects.requireNonNull(getArguments()).getInt("prefUserAcademicesId"),
                getArguments().getInt("prefRelationId"),
                getArguments().getString("prefUserRole"),
                new SimpleDateFormat("dd-MM-yyyy").format(date.getDate()));


    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        Log.e("date month ",date.toString());
        // The Date the widget reports for the new month becomes the anchor whose month receives
        // the returned day numbers.
        getRetrofitCallForEventsCalender(Objects.requireNonNull(getArguments()).getInt("prefUserAcademicesId"),
                getArguments().getInt("prefRelationId"),
                getArguments().getString("prefUserRole"),
                new SimpleDateFormat("dd-MM-yyyy").format(date.getDate()),date.getDate());
    }

    private void getRetrofitCallForEvents(int prefUserAcademicesId, int prefRelationId, String prefUserRole, String date) {
        if (NetworkUtils.checkConnectivity(activityMain)) {
            // The progress bar is shared with the calendar request, so whichever of the two calls
            // finishes first hides it.
            mEventBinding.progressBar.setVisibility(View.VISIBLE);
            PojoRequestEvents requestEvents=
                    new PojoRequestEvents(prefUserAcademicesId,prefRelationId,
                            prefUserRole,date);
            ((MyApplication) activityMain.getApplicationContext())
                    .getRetroFitInterface().postEventUpdates(requestEvents).
                    enqueue(new Callback<PojoEvents>() {

                        @Override
                        public void onResponse(Call<PojoEvents> call, Response<PojoEvents> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                if (Objects.requireNonNull(response.body()).getStatus().equalsIgnoreCase("Success")) {
                                    // An empty result leaves the old rows in mEventArrayList but
                                    // hides the recycler and shows the empty message, so those
                                    // rows are not visible.
                                    if (response.body().getEvents().size() > 0) {
                                        mEventArrayList.clear();
                                        mEventArrayList.addAll(response.body().getEvents());
                                        // A new layout manager and adapter are attached on each
                                        // non-empty response instead of notifying the old adapter.
                                        mEventBinding.recyclerEvent.setLayoutManager(new LinearLayoutManager(activityMain, RecyclerView.VERTICAL, false));
                                        mEventBinding.recyclerEvent.setAdapter(new AdapterEvent());
                                        mEventBinding.recyclerEvent.setVisibility(View.VISIBLE);
                                        mEventBinding.noRecordFound.setVisibility(View.GONE);
                                    } else {
                                        mEventBinding.recyclerEvent.setVisibility(View.GONE);
                                        mEventBinding.noRecordFound.setVisibility(View.VISIBLE);
                                    }

                                    // Runs only on a success status, so a failed status leaves the
                                    // button in its earlier state.
                                    setFabButton(response.body().getAnnouncementAllowed()==1);
                                } else {
                                    Utils.showToast(activityMain, response.body().getMessage());
                                    mEventBinding.recyclerEvent.setVisibility(View.GONE);
                                    mEventBinding.noRecordFound.setVisibility(View.VISIBLE);
                                }
                            }else{
                                Utils.showToast(activityMain,activityMain.getResources().getString(R.string.msg_server));
                                mEventBinding.recyclerEvent.setVisibility(View.GONE);
                                // An HTTP error or empty body hides both the list and the empty
                                // message, leaving the area blank. A non-success status above
                                // shows the empty message instead.
                                mEventBinding.noRecordFound.setVisibility(View.GONE);
                            }
                            mEventBinding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<PojoEvents> call, Throwable t) {
                            mEventBinding.recyclerEvent.setVisibility(View.GONE);
                            mEventBinding.noRecordFound.setVisibility(View.GONE);
                            mEventBinding.progressBar.setVisibility(View.GONE);
                            Utils.showToast(activityMain,activityMain.getResources().getString(R.string.msg_server));
                        }
                    });

        }else{
            // With no connection, the progress bar is not shown and the list keeps its current
            // state.
            Utils.showToast(activityMain,getResources().getString(R.string.internet_connection_msg));
        }

    }

    private void showEventDesDialog(int position) {
        AppCompatDialog dialog = new AppCompatDialog(activityMain, R.style.appCompatDialog);

        dialog.setContentView(R.layout.dialog_event_descption);
        dialog.setTitle(mEventArrayList.get(position).getEventTitle());

        // set flags to false
        dialog.setCancelable(false);
        // This outside-touch flag stays false, so tapping outside doesn't close the dialog. The
        // later setCancelable(true) lets the back key and the Cancel text close it.
        dialog.setCanceledOnTouchOutside(false);

        TextView textViewCancel = dialog.findViewById(R.id.textview_dialog_cancel);
        TextView textViewDec = dialog.findViewById(R.id.textview_eventDes);
        ImageView imageViewFile = dialog.findViewById(R.id.imageview_eventFileUrl);
        TextView textViewImageName = dialog.findViewById(R.id.textView_EventFileName);

        textViewDec.setText(mEventArrayList.get(position).getEventDescription());
        // A null image name hides both the name and the icon. When it is present, tapping either
        // one opens the event's file URL in the in-app web view with the title "Event".
        if (mEventArrayList.get(position).getEventImageName() != null) {
            textViewImageName.setVisibility(View.VISIBLE);
            textViewImageName.setText(mEventArrayList.get(position).getEventImageName());
            imageViewFile.setVisibility(View.VISIBLE);
            textViewImageName.setOnClickListener(view -> {
                Intent homeIntent = new Intent(activityMain, ActivityAssWebView.class);
                homeIntent.putExtra("webViewURL", mEventArrayList.get(position).getEventFileUrl());
                homeIntent.putExtra("title", "Event");
                startActivity(homeIntent);
            });
            imageViewFile.setOnClickListener(view -> {
                Intent homeIntent = new Intent(activityMain, ActivityAssWebView.class);
                homeIntent.putExtra("webViewURL", mEventArrayList.get(position).getEventFileUrl());
                homeIntent.putExtra("title", "Event");
                startActivity(homeIntent);
            });
        } else {
            textViewImageName.setVisibility(View.GONE);
            imageViewFile.setVisibility(View.GONE);
        }

        textViewCancel.setOnClickListener(v -> dialog.cancel());
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * anchorDate gives the month that the returned day numbers belong to, and date carries the
     * same day as request text.
     */
    private void getRetrofitCallForEventsCalender(int prefUserAcademicesId, int prefRelationId, String prefUserRole, String date, Date anchorDate) {
        if (NetworkUtils.checkConnectivity(activityMain)) {
            mEventBinding.progressBar.setVisibility(View.VISIBLE);
            PojoRequestEvents requestEvents=
                    new PojoRequestEvents(prefUserAcademicesId,prefRelationId,
                            prefUserRole,date);

            ((MyApplication) activityMain.getApplicationContext())
                    .getRetroFitInterface().postEventCalender(requestEvents).
                    enqueue(new Callback<PojoEventCalender>() {

                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onResponse(@NotNull Call<PojoEventCalender> call, @NotNull Response<PojoEventCalender> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // A non-success status adds no dots and shows no message; only the
                                // progress bar is hidden below.
                                if (Objects.requireNonNull(response.body()).getStatus().equalsIgnoreCase("Success")) {
                                    Log.e("list",response.body().getEventDates().toString());
                                    Calendar calendar= Calendar.getInstance();
                                    calendar.setTime(anchorDate);
                                    ArrayList<CalendarDay> dayList= new ArrayList<>();
                                    for(int a=0;a<response.body().getEventDates().size();a++){
                                        int day=response.body().getEventDates().get(a);
                                        // day 0 is the last day of the previous month, so adding the event day lands on it
                                        calendar.set(Calendar.DAY_OF_MONTH,0);
                                        // With anchor 15 March and day 7, the step above gives the
                                        // last day of February, and adding 7 gives 7 March. While
                                        // each result stays in March, every pass counts from that
                                        // same month start.
                                        calendar.add(Calendar.DAY_OF_MONTH,day);
                                        dayList.add(CalendarDay.from(calendar));
                                    }
                                    // Each successful response adds one more decorator and earlier
                                    // ones stay, so days marked in months already visited keep
                                    // their dots.
                                    mEventBinding.calendarViewEvent.addDecorator(new EventDecorator(Color.RED, dayList));

                                }
                            }else{
                                Utils.showToast(activityMain,activityMain.getResources().getString(R.string.msg_server));
                                mEventBinding.noRecordFound.setVisibility(View.GONE);
                            }
                            mEventBinding.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(@NotNull Call<PojoEventCalender> call, @NotNull Throwable t) {
                            mEventBinding.noRecordFound.setVisibility(View.GONE);
                            mEventBinding.progressBar.setVisibility(View.GONE);
                            Utils.showToast(activityMain,activityMain.getResources().getString(R.string.msg_server));
                        }
                    });

        }else{
            Utils.showToast(activityMain,getResources().getString(R.string.internet_connection_msg));
        }
    }
    /**
     * Puts a dot of radius 50 in the given colour under each day in the set. The dates are copied
     * into a HashSet, so each shouldDecorate call is a hash lookup.
     */
    static class EventDecorator implements DayViewDecorator {

        private int color;
        private HashSet<CalendarDay> dates;

        public EventDecorator(int color, Collection<CalendarDay> dates) {
            this.color = color;
            this.dates = new HashSet<>(dates);
        }



        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Matching relies on CalendarDay equality, so only the same year, month and day gets
            // the dot.
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(50, color));
        }
    }

}
