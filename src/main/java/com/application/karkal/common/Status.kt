/*
 * Names the three states a Resource reports: succeeded, failed or still loading.
 */
package com.application.karkal.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
