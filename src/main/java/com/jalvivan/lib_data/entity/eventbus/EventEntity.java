package com.jalvivan.lib_data.entity.eventbus;

/**
 * An app-wide event posted on the EventBus.
 */
public class EventEntity {
}
