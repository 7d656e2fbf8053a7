/*
 * Section scroll direction; HomepageActivity lays out only VERTICAL vertically.
 */
package com.dorvavo.models.issues

enum class AppLayoutOrientation {
    HORIZONTAL,
    VERTICAL
}
