package com.bank.core.extension
