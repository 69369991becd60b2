package com.torribex.vchat.home.ui.activity
