/*
 * Runs CrossApi and CrossingProjectApi against a LocalBrapiServer that is created before each test
 * and stopped after it, covering posts, paged lists, a trial search and both kinds of failure.
 * client writes the server URL into the default shared preferences and only then builds
 * ComponentScope, which the APIs use as their HTTP client. Every call reports through an Answer,
 * whose latch lets the test block until one of the callbacks has run and then read what it stored.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import app.cross.query.ComponentScope;
import app.network.callback.CrossCallback;
import app.network.callback.CrossingProjectCallback;
import app.network.callback.CrossingProjectPostCallback;
import app.network.callback.PagedListCallback;
import app.network.model.TrialSearchRequest;
import app.network.paging.PagedQuery;

import brapi.LocalBrapiServer;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.brapi.client.v2.model.exceptions.ApiException;
import org.brapi.v2.model.BrAPIIndexPagination;
import org.brapi.v2.model.core.response.BrAPIProgramListResponse;
import org.brapi.v2.model.core.response.BrAPITrialListResponse;
import org.brapi.v2.model.germ.BrAPICross;
import org.brapi.v2.model.germ.BrAPICrossType;
import org.brapi.v2.model.germ.BrAPICrossingProject;
import org.brapi.v2.model.germ.response.BrAPICrossesListResponse;
import org.brapi.v2.model.germ.response.BrAPICrossingProjectsListResponse;
import org.brapi.v2.model.germ.response.BrAPIPlannedCrossesListResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The BrAPI calls of CrossApi and CrossingProjectApi against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BrapiApiTest {
    /**
     * A new server for each test, so rows stored or posted in one test never show up in another.
     */
    private LocalBrapiServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalBrapiServer();
    }

    @After
    public void stopServer() {
        // Runs after every test, including the failure test that has already stopped the server
        // partway through.
        server.stop();
    }

    /** An API client built as the app builds it, from the base URL preference. */
    private static ComponentScope client(String baseUrl) {
        // commit writes the base URL synchronously, and ComponentScope is built only after it, so
        // the client picks up the URL just set.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ComponentScope.BASE_URL_KEY, baseUrl).commit();
        return new ComponentScope(RuntimeEnvironment.getApplication());
    }

    @Test
    public void postCrossesThenListPlannedCrossesAndPrograms() throws Exception {
        // Three planned crosses are seeded so that a page size of 2 leaves a second page holding a
        // single row.
        server.store("plannedcrosses", JsonParser.parseString(
                "[{\"plannedCrossName\":\"P1\"},{\"plannedCrossName\":\"P2\"},{\"plannedCrossName\":\"P3\"}]").getAsJsonArray());
        server.store("programs", JsonParser.parseString("[{\"programName\":\"Wheat\"}]").getAsJsonArray());
        CrossApi api = new CrossApi();
        api.httpClient = client(server.url());

        BrAPICross cross = new BrAPICross();
        cross.setCrossName("A x B");
        cross.setCrossType(BrAPICrossType.BIPARENTAL);
        Answer<BrAPICrossesListResponse> posted = new Answer<>();
        api.postCrosses(new ArrayList<>(List.of(cross)), posted);
        // The response returns the cross as stored, which must keep its name and type and come
        // back with a database id the server assigned.
        BrAPICross stored = posted.await().getResult().getData().get(0);
        assertEquals("A x B", stored.getCrossName());
        assertEquals(BrAPICrossType.BIPARENTAL, stored.getCrossType());
        assertNotNull(stored.getCrossDbId());

        PagedQuery secondPage = new PagedQuery();
        // Pages are counted from zero: page 1 of size 2 over P1, P2 and P3 holds only P3.
        secondPage.page = 1;
        secondPage.pageSize = 2;
        Answer<BrAPIPlannedCrossesListResponse> planned = new Answer<>();
        api.getPlannedCrosses(secondPage, planned);
        BrAPIPlannedCrossesListResponse page = planned.await();
        assertEquals("P3", page.getResult().getData().get(0).getPlannedCrossName());
        BrAPIIndexPagination pagination = (BrAPIIndexPagination) page.getMetadata().getPagination();
        assertEquals(Integer.valueOf(1), pagination.getCurrentPage());
        assertEquals(Integer.valueOf(3), pagination.getTotalCount());
        // Three rows at two per page round up to two pages.
        assertEquals(Integer.valueOf(2), pagination.getTotalPages());

        Answer<BrAPIProgramListResponse> programs = new Answer<>();
        api.getPrograms(new PagedQuery(), programs);
        assertEquals("Wheat", programs.await().getResult().getData().get(0).getProgramName());
    }

    @Test
    public void postACrossingProjectThenListThem() throws Exception {
        CrossingProjectApi api = new CrossingProjectApi();
        api.httpClient = client(server.url());
        BrAPICrossingProject project = new BrAPICrossingProject();
        project.setCrossingProjectName("Spring 2024");
        Answer<BrAPICrossingProjectsListResponse> posted = new Answer<>();
        api.postCrossingProjects(new ArrayList<>(List.of(project)), posted);
        // The id the server assigned on post is kept to match against the listed project.
        String id = posted.await().getResult().getData().get(0).getCrossingProjectDbId();

        Answer<BrAPICrossingProjectsListResponse> listed = new Answer<>();
        api.getCrossingProjects(new PagedQuery(), listed);
        // Nothing else is stored in this test, so the first listed project must be the one just
        // posted.
        BrAPICrossingProject first = listed.await().getResult().getData().get(0);
        assertEquals(id, first.getCrossingProjectDbId());
        assertEquals("Spring 2024", first.getCrossingProjectName());
    }

    @Test
    public void searchTrialsOfAProgram() throws Exception {
        server.store("trials", JsonParser.parseString("[{\"trialName\":\"T1\",\"programDbId\":\"p1\"},"
                + "{\"trialName\":\"T2\",\"programDbId\":\"p2\"}]").getAsJsonArray());
        CrossingProjectApi api = new CrossingProjectApi();
        api.httpClient = client(server.url());
        TrialSearchRequest search = new TrialSearchRequest();
        // Only p2 is searched for, so of the two seeded trials only T2 should come back.
        search.setProgramDbIds(List.of("p2"));
        Answer<BrAPITrialListResponse> found = new Answer<>();
        api.searchTrials(search, found);
        BrAPITrialListResponse trials = found.await();
        assertEquals(1, trials.getResult().getData().size());
        assertEquals("T2", trials.getResult().getData().get(0).getTrialName());
    }

    @Test
    public void aFailedCallReachesTheFailurePath() throws Exception {
        CrossApi api = new CrossApi();
        // A path the server does not serve: the call ends with no result and HTTP code 404.
        api.httpClient = client(server.url() + "/elsewhere");
        Answer<BrAPIProgramListResponse> notFound = new Answer<>();
        api.getPrograms(new PagedQuery(), notFound);
        assertNull(notFound.await());
        assertEquals(404, notFound.code);

        // Points back at the real base URL, then stops the server, so this time the connection
        // itself fails and an ApiException is recorded instead of a status code.
        api.httpClient = client(server.url());
        server.stop();
        Answer<BrAPIProgramListResponse> down = new Answer<>();
        api.getPrograms(new PagedQuery(), down);
        assertNull(down.await());
        assertNotNull(down.failure);
    }

    /** One callback for every call: keeps the answer and lets the test wait for it. */
    public static final class Answer<T> implements CrossCallback<T>, PagedListCallback<T>, CrossingProjectCallback<T>,
            CrossingProjectPostCallback<T> {
        /**
         * Counted down by whichever callback runs first; a later call leaves it at zero, so await
         * returns after the first answer.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T result;
        /**
         * Set only by onFailure and stays null on success, which lets a test tell a transport
         * failure from a response with an error code.
         */
        ApiException failure;
        /**
         * The HTTP status from whichever callback ran.
         */
        int code;

        @Override
        public void onSuccess(T result, int code, Map<String, List<String>> headers) {
            this.result = result;
            this.code = code;
            done.countDown();
        }

        @Override
        public void onFailure(ApiException e, int code, Map<String, List<String>> headers) {
            this.failure = e;
            this.code = code;
            done.countDown();
        }

        @Override
        public void onUploadProgress(long bytes, long total, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytes, long total, boolean done) {
        }

        /**
         * Waits up to 20 seconds and fails the test if no callback came; on failure it returns
         * null, so callers check failure or code instead.
         */
        public T await() throws InterruptedException {
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return result;
        }
    }
}
