package com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable

/*
* Model for recyclerview to show apps in device
* @param appName: the name of app
* @param appIcon: the icon drawable of app
* @param packageName: the package name of app
* @param intent: intent to start the app
* @param resolveInfo: resolve info that get from package manager
* */
class NUIRecyclerItemModelAppModel(
    val appName:String,
    val appIcon:Drawable?,
    val packageName:String,
    val intent: Intent,
    val resolveInfo: ResolveInfo
)
