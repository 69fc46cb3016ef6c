/*
 * An eagerly made single instance owns one HomeRepository. Every caller of getHomeRepository
 * shares that repository and its cached Retrofit API.
 */
package com.tank.libdatarepository.manager;

import com.tank.libdatarepository.repository.HomeRepository;

/**
 * Holds the app's repositories.
 */
public class RepositoryManager {
    private static final RepositoryManager INSTANCE = new RepositoryManager();
    private final HomeRepository homeRepository = new HomeRepository();

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public HomeRepository getHomeRepository() {
        return homeRepository;
    }
}
