/*
 * Magazine key; getIssuesArray keeps issues whose MagazineId equals this Id.
 */
package com.dorvavo.models

data class Magazine(val Id: Int)
