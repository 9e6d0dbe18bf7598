package com.ralvotro.nuicore.ui.advance

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/*
* Usage:
* <com.ralvotro.nuicore.ui.advance.NUIAdvanceLayout
        android:id="@+id/lytNUIAdvanceLayout"
        android:layout_width="match_parent"
        android:layout_height="match_parent"
        app:showNoInternet="true"
        >
        <FrameLayout
            android:layout_width="match_parent"
            android:layout_height="match_parent"
            android:background="@color/colorPrimary" />
        <com.ralvotro.nuicore.ui.advance.NUINoInternetContainerLayout
            android:id="@+id/lytNoInternetCont"
            android:layout_width="match_parent"
            android:layout_height="match_parent"
            android:background="@color/colorPrimaryDark"
            android:visibility="gone">

            <FrameLayout
                android:layout_width="match_parent"
                android:layout_height="match_parent"
                android:background="@color/colorPrimaryDark" />

        </com.ralvotro.nuicore.ui.advance.NUINoInternetContainerLayout>
    </com.ralvotro.nuicore.ui.advance.NUIAdvanceLayout>*/
class NUINoInternetContainerLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs)
