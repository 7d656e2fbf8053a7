/*
 * Kind of homepage layout section, with ISSUES as its one value.
 */
package com.dorvavo.models.issues

enum class AppLayoutType {
    ISSUES
}
