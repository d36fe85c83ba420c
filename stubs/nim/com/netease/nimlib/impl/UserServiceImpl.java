// Stand-in for the NetEase NIM SDK's UserService (not served on Maven Central): profiles of the accounts seen in this process.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserServiceImpl implements UserService {
    private final Map<String, User> users = new HashMap<>();

    synchronized void remember(String account, String name, String avatar) {
        if (account == null) {
            return;
        }
        User user = users.get(account);
        if (user == null) {
            user = new User(account);
            users.put(account, user);
        }
        if (name != null) {
            user.name = name;
        }
        if (avatar != null) {
            user.avatar = avatar;
        }
    }

    synchronized void clear() {
        users.clear();
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            User user = users.get(account);
            if (user != null) {
                list.add(user);
            }
        }
        return list;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        for (String account : accounts) {
            String[] profile = NimServer.accounts.apply(account);
            if (profile != null) {
                remember(account, profile[0], profile[1]);
            }
        }
        return NimFuture.succeeded(getUserInfoList(accounts));
    }

    static class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        /**
         * Never set in this stub, so always null; the SDK returns stored values.
         */
        String signature;
        String extension;

        User(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getSignature() {
            return signature;
        }

        @Override
        public String getExtension() {
            return extension;
        }
    }
}
