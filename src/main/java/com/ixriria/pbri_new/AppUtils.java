package com.ixriria.pbri_new;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.Calendar;

public final class AppUtils {
    /**
     * Returns whole years as text. birthMonth is zero-based, as Calendar expects. Example: a year
     * gap of 24 with today in April and the birthday in July gives "23".
     */
    public static String calculateAge(int birthYear, int birthMonth, int birthDay) {
        Calendar calendarToday = Calendar.getInstance();
        Calendar calendarBirth = Calendar.getInstance();
        calendarBirth.set(birthYear, birthMonth, birthDay);

        int years = calendarToday.get(Calendar.YEAR) - calendarBirth.get(Calendar.YEAR);
        if (calendarToday.get(Calendar.MONTH) < calendarBirth.get(Calendar.MONTH)
                || (calendarToday.get(Calendar.MONTH) == calendarBirth.get(Calendar.MONTH)
                && calendarToday.get(Calendar.DAY_OF_MONTH) < calendarBirth.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return Integer.valueOf(years).toString();
    }

    /**
     * Does nothing for a null context. Otherwise the cast throws unless the context is an
     * AppCompatActivity. Whatever is in R.id.container is replaced.
     */
    public static void replaceFragment(Context context, android.support.v4.app.Fragment fragment) {
        if (context != null) {
            FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commitAllowingStateLoss();
        }
    }
    public static void openActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as replaceFragment, but it targets R.id.container4.
     */
    public static void replaceSecondFragment(Context context, android.support.v4.app.Fragment fragment) {
        if (context != null) {
            FragmentTransaction transaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container4, fragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
